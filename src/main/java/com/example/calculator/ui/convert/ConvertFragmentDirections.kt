/*
 * Builds the navigation actions that lead from the convert screen to each converter screen. Five
 * of the actions carry no arguments and wrap only their action id. The action toward the
 * other-converter screen carries a TypeConvert, which it packs into a Bundle under the key
 * "converttype" when the navigation library asks for its arguments. The constructor is private, so
 * callers use only the companion factories.
 */
package com.example.calculator.ui.convert

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.calculator.R
import com.example.calculator.data.model.TypeConvert
import java.io.Serializable

class ConvertFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding the same converttype compare equal, so these directions
   * can be compared by value.
   */
  private data class ActionNavigationConvertToOtherConvertFragment(
    public val converttype: TypeConvert
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_navigation_convert_to_otherConvertFragment

    override public fun getArguments(): Bundle {
        val result = Bundle()
        // The type is checked at runtime. Parcelable is used if it applies, and Serializable is
        // the fallback, which Kotlin enums satisfy. Any other type throws, so that failure appears
        // only when navigation runs, not at compile time.
        if (Parcelable::class.java.isAssignableFrom(TypeConvert::class.java)) {
          result.putParcelable("converttype", this.converttype as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TypeConvert::class.java)) {
          result.putSerializable("converttype", this.converttype as Serializable)
        } else {
          throw UnsupportedOperationException(TypeConvert::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNavigationConvertToAgeConvertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_convert_to_ageConvertFragment)

    public fun actionNavigationConvertToBmiConvertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_convert_to_bmiConvertFragment)

    public fun actionNavigationConvertToDateConvertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_convert_to_dateConvertFragment)

    public fun actionNavigationConvertToOtherConvertFragment(converttype: TypeConvert): NavDirections
        = ActionNavigationConvertToOtherConvertFragment(converttype)

    public fun actionNavigationConvertToSystemConvertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_convert_to_systemConvertFragment)

    public fun actionNavigationConvertToSaleConvertFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_convert_to_saleConvertFragment)
  }
}
