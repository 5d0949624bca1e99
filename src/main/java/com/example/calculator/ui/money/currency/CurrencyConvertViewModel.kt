/*
 * Downloads exchange rates as XML from a configured URL, turns them into a currency list with euro
 * first, and publishes it through LiveData with a loading flag around the request. It also
 * converts an entered amount from one chosen currency into two others by the ratio of their rates.
 * The positions given to converterMoney index into the list passed to it, such as the published
 * one.
 */
package com.example.calculator.ui.money.currency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.calculator.data.model.MoneyEntity
import com.example.calculator.helper.BaseConfig
import com.example.calculator.ui.base.BaseViewModel
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.w3c.dom.Attr
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

class CurrencyConvertViewModel(private val baseConfig: BaseConfig) : BaseViewModel() {
    private val listMoney = MutableLiveData<List<MoneyEntity>>()
    private val resultSecondMoney = MutableLiveData<String>()
    private val resultThirdMoney = MutableLiveData<String>()

    val mListMoney : LiveData<List<MoneyEntity>>
        get() = listMoney

    val mResultSecondMoney: LiveData<String>
        get() = resultSecondMoney

    val mResultThirdMoney: LiveData<String>
        get() = resultThirdMoney

    fun getDataFromServer() {
        showLoading.value = true
        val list = mutableListOf<MoneyEntity>()
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                val url = URL(baseConfig.ratesUrl)
                val dbFactory = DocumentBuilderFactory.newInstance()
                // Entity references stay as nodes instead of being replaced by their text.
                dbFactory.isExpandEntityReferences = false
                val dBuilder = dbFactory.newDocumentBuilder()
                val doc = url.openStream().use { dBuilder.parse(InputSource(it)) }
                doc.documentElement.normalize()

                val nList: NodeList = doc.getElementsByTagName("Cube")
                // Euro sits at index 0 with rate 1, so converting from euro multiplies by the
                // target rate alone.
                list.add(MoneyEntity(0,"EURO","1",true))
                // The first two Cube elements are containers; the rest carry currency and rate attributes
                for (i in 2 until nList.length) {
                    val node = nList.item(i)
                    // Currency and rate are read by attribute position, not by attribute name.
                    val currency = (node.attributes.item(0) as Attr).value
                    val rate = (node.attributes.item(1) as Attr).value
                    list.add(MoneyEntity(0,currency,rate))
                }
            }
            // This runs after the IO block returns, back on the launching dispatcher, so the
            // loading flag is set directly.
            listMoney.postValue(list)
            showLoading.value = false
        }
    }

    fun converterMoney(value : String , firstPosition: Int, secondPosition: Int, thirdPosition: Int, listData : List<MoneyEntity>) {
        // Fixed US symbols keep the output separators independent of the device locale, matching
        // the comma removal below.
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ','
        val formatter = DecimalFormat().apply {
            maximumFractionDigits = 12
            decimalFormatSymbols = symbols
            isGroupingUsed = true
        }
        // Grouping commas are removed before parsing, and any unparsable text counts as 0.0, which
        // gives empty results.
        val valueDouble = try { value.replace(",","").toDouble() } catch (e : Exception) { 0.0 }
        // For first rate 2.0, second rate 3.0 and value 10, the result is 3.0 / 2.0 * 10 = 15.0.
        val secondCalculate = listData[secondPosition].rate!!.toDouble() / listData[firstPosition].rate!!.toDouble() * valueDouble
        val thirdCalculate = listData[thirdPosition].rate!!.toDouble() / listData[firstPosition].rate!!.toDouble() * valueDouble
        // A zero result posts an empty string, and 1234.5 posts "1,234.5".
        resultSecondMoney.postValue(if (secondCalculate != 0.0) formatter.format(secondCalculate) else "")
        resultThirdMoney.postValue(if (thirdCalculate != 0.0) formatter.format(thirdCalculate) else "")
    }
}
