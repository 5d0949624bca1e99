/*
 * Shows six theme tiles in a two-column grid and applies or sells them through a purchase client.
 * initView shows a loading dialog and starts billing setup. The client then calls loadingPurchase,
 * which stores the product list and closes the dialog. A tile tap applies its theme when it is
 * free, when isNoAds is set, or when its own ownership flag is set. Otherwise the tap starts a
 * purchase using the product at that tile's index. purchaseSuccess turns the returned product id
 * into an ownership flag, and loadSuccess shows a success dialog and leaves the screen.
 */
package com.example.calculator.ui.setting.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.example.calculator.R
import com.example.calculator.data.model.ConvertItemTheme
import com.example.calculator.data.model.TypeConvert
import com.example.calculator.extension.baseConfig
import com.example.calculator.extension.unsafeLazy
import com.example.calculator.helper.PurchaseClient
import com.example.calculator.ui.adapter.ThemesAdapter
import com.example.calculator.ui.base.BaseFragment
import com.example.calculator.ui.dialog.DialogPurchaseSuccess
import com.example.calculator.ui.dialog.LoadingDialog

class ThemesFragment : BaseFragment(), PurchaseClient.PurchaseClientListener {

    private lateinit var themeAdapter: ThemesAdapter
    private lateinit var viewModel: ThemesViewModel
    /**
     * Stays null until loadingPurchase runs, so any paid tile tapped before then falls through to
     * the toast.
     */
    private var listProductDetails: List<ProductDetails>? = null

    /**
     * purchaseSuccess compares its argument against these five ids, and each id sets exactly one
     * theme ownership flag.
     */
    private val pro2Version = "theme2"
    private val pro3Version = "theme3"
    private val pro4Version = "theme4"
    private val pro5Version = "theme5"
    private val pro6Version = "theme6"

    /**
     * Built on first access in initView, which needs the fragment attached because it uses
     * requireActivity().
     */
    private val purchaseClient by lazy {PurchaseClient(requireActivity(), this)}
    private val loadingDialog by unsafeLazy { LoadingDialog(requireActivity()) }


    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_themes, container, false)
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[ThemesViewModel::class.java]

        // The dialog stays up until loadingPurchase or purchaseSuccess dismisses it.
        loadingDialog.showDialog()
        // Setup is started here, and the product list arrives later through the loadingPurchase
        // callback.
        purchaseClient.setupBillingClient()

        requireView().findViewById<ImageView>(R.id.img_back_Theme).setOnClickListener {
            requireView().findNavController().popBackStack()
        }

        // Free themes apply directly; paid ones apply when owned, otherwise start a purchase
        themeAdapter = ThemesAdapter(requireContext()) { convert ->
            when(convert.type){
                // Theme one has no ownership check, so it always applies; the number stored in
                // checkTheme identifies the chosen theme.
                TypeConvert.THEME_ONE -> {
                    requireContext().baseConfig.checkTheme = 1
                    requireActivity().setTheme(R.style.AppTheme_Theme1)
                    // Called only after the new theme number is stored, so the adapter sees the
                    // updated setting.
                    themeAdapter.setClickItem()
                }
                TypeConvert.THEME_TWO -> {
                    // isNoAds is tested first, so it unlocks every paid theme whatever that
                    // theme's own flag says.
                    when{
                        requireContext().baseConfig.isNoAds -> {
                            requireContext().baseConfig.checkTheme = 2
                            requireActivity().setTheme(R.style.AppTheme_Theme2)
                            themeAdapter.setClickItem()
                        }
                        requireContext().baseConfig.isThemeTwo -> {
                            requireContext().baseConfig.checkTheme = 2
                            requireActivity().setTheme(R.style.AppTheme_Theme2)
                            themeAdapter.setClickItem()
                        }
                        else -> {
                            // A null list (not yet loaded) and an empty list both show the toast.
                            // For theme two, both the first argument and the list index are 1.
                            if (listProductDetails?.isNotEmpty() == true){
                                purchaseClient.makeProVersionPurchase(1, listProductDetails!![1])
                            } else {Toast.makeText(requireContext(), "Doesn't support in this device", Toast.LENGTH_SHORT).show()}
                        }
                    }
                }
                // Same checks as theme two; the purchase uses index 2.
                TypeConvert.THEME_THREE -> {
                    when{
                        requireContext().baseConfig.isNoAds -> {
                            requireContext().baseConfig.checkTheme = 3
                            requireActivity().setTheme(R.style.AppTheme_Theme3)
                            themeAdapter.setClickItem()
                        }
                        requireContext().baseConfig.isThemeThree -> {
                            requireContext().baseConfig.checkTheme = 3
                            requireActivity().setTheme(R.style.AppTheme_Theme3)
                            themeAdapter.setClickItem()
                        }
                        else -> {
                            if (listProductDetails?.isNotEmpty() == true){
                                purchaseClient.makeProVersionPurchase(2, listProductDetails!![2])
                            } else {Toast.makeText(requireContext(), "Doesn't support in this device", Toast.LENGTH_SHORT).show()}
                        }
                    }
                }
                // Same checks as theme two; the purchase uses index 3.
                TypeConvert.THEME_FOUR -> {
                    when{
                        requireContext().baseConfig.isNoAds -> {
                            requireContext().baseConfig.checkTheme = 4
                            requireActivity().setTheme(R.style.AppTheme_Theme4)
                            themeAdapter.setClickItem()
                        }
                        requireContext().baseConfig.isThemeFour -> {
                            requireContext().baseConfig.checkTheme = 4
                            requireActivity().setTheme(R.style.AppTheme_Theme4)
                            themeAdapter.setClickItem()
                        }
                        else -> {
                            if (listProductDetails?.isNotEmpty() == true){
                                purchaseClient.makeProVersionPurchase(3, listProductDetails!![3])
                            } else {Toast.makeText(requireContext(), "Doesn't support in this device", Toast.LENGTH_SHORT).show()}
                        }
                    }
                }
                // Same checks as theme two; the purchase uses index 4.
                TypeConvert.THEME_FIVE -> {
                    when{
                        requireContext().baseConfig.isNoAds -> {
                            requireContext().baseConfig.checkTheme = 5
                            requireActivity().setTheme(R.style.AppTheme_Theme5)
                            themeAdapter.setClickItem()
                        }
                        requireContext().baseConfig.isThemeFive -> {
                            requireContext().baseConfig.checkTheme = 5
                            requireActivity().setTheme(R.style.AppTheme_Theme5)
                            themeAdapter.setClickItem()
                        }
                        else -> {
                            if (listProductDetails?.isNotEmpty() == true){
                                purchaseClient.makeProVersionPurchase(4, listProductDetails!![4])
                            } else {Toast.makeText(requireContext(), "Doesn't support in this device", Toast.LENGTH_SHORT).show()}
                        }
                    }
                }
                // Same checks as theme two; the purchase uses index 5. Theme n always maps to n
                // minus 1.
                TypeConvert.THEME_SIX -> {
                    when{
                        requireContext().baseConfig.isNoAds -> {
                            requireContext().baseConfig.checkTheme = 6
                            requireActivity().setTheme(R.style.AppTheme_Theme6)
                            themeAdapter.setClickItem()
                        }
                        requireContext().baseConfig.isThemeSix -> {
                            requireContext().baseConfig.checkTheme = 6
                            requireActivity().setTheme(R.style.AppTheme_Theme6)
                            themeAdapter.setClickItem()
                        }
                        else -> {
                            if (listProductDetails?.isNotEmpty() == true){
                                purchaseClient.makeProVersionPurchase(5, listProductDetails!![5])
                            } else {Toast.makeText(requireContext(), "Doesn't support in this device", Toast.LENGTH_SHORT).show()}
                        }
                    }
                }
                else -> {}
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_themes).apply {
            // Two columns, so the six tiles fill three rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            adapter = themeAdapter
            // The list is submitted after the adapter is attached, and it always holds the same
            // six items.
            themeAdapter.submitList(listConvert())
        }
    }

    /**
     * Every item uses the same R.string.area title and differs only in its drawable, type and
     * trailing number. That number runs from 1 to 6, matching the value the click handler stores
     * in checkTheme for the same type.
     */
    private fun listConvert(): MutableList<ConvertItemTheme> {
        val list = mutableListOf<ConvertItemTheme>()
        list.add(ConvertItemTheme(getString(R.string.area),R.drawable.style_1, TypeConvert.THEME_ONE, 1))
        list.add(ConvertItemTheme(getString(R.string.area),R.drawable.style_2, TypeConvert.THEME_TWO, 2))
        list.add(ConvertItemTheme(getString(R.string.area),R.drawable.style_3, TypeConvert.THEME_THREE, 3))
        list.add(ConvertItemTheme(getString(R.string.area),R.drawable.style_4, TypeConvert.THEME_FOUR, 4))
        list.add(ConvertItemTheme(getString(R.string.area),R.drawable.style_5, TypeConvert.THEME_FIVE, 5))
        list.add(ConvertItemTheme(getString(R.string.area),R.drawable.style_6, TypeConvert.THEME_SIX, 6))
        return list
    }

    /**
     * Purchase client callback that closes the loading dialog and keeps the products. Their order
     * decides which product each paid tile buys.
     */
    override fun loadingPurchase(listSku: List<ProductDetails>) {
        loadingDialog.dismissDialog()
        listProductDetails = listSku
    }

    /**
     * An id not among the five changes no flag but still closes the dialog. The theme is not
     * applied here; a later tap finds the flag set and applies it.
     */
    override fun purchaseSuccess(check: String) {
        when(check){
            pro2Version -> {requireContext().baseConfig.isThemeTwo = true}
            pro3Version -> {requireContext().baseConfig.isThemeThree = true}
            pro4Version -> {requireContext().baseConfig.isThemeFour = true}
            pro5Version -> {requireContext().baseConfig.isThemeFive = true}
            pro6Version -> {requireContext().baseConfig.isThemeSix = true}
        }
        loadingDialog.dismissDialog()
    }

    /**
     * The success dialog's callback pops this screen off the navigation stack.
     */
    override fun loadSuccess() {
        DialogPurchaseSuccess(requireActivity()){
            findNavController().popBackStack()
        }.showDialog()
    }

    /**
     * These listener methods have empty bodies, so these events change nothing on this screen.
     */
    override fun loadingFailed() {}
    override fun isNoAdmob(check: String, state: Boolean) {}
    override fun loadAdmobConfig() {}
    override fun onClick(view: View?) {}

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun newInstance(): ThemesFragment {
            return ThemesFragment()
        }
    }
}
