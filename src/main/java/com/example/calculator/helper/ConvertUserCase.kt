/*
 * Converts a numeric string between units of one category by scaling through a shared base unit,
 * and computes a body mass index. A lazily created singleton fills one factor list per category in
 * its init block. Each entry says how many base units one unit equals, in the same order as the
 * companion's symbol arrays. convertData picks the list for a TypeConvert, parses the input,
 * multiplies it by the ratio of the input and output factors and formats the result with US
 * separators; temperature goes through offset formulas in getTemp instead. The positions passed in
 * are therefore indexes into the matching symbol array.
 */
package com.example.calculator.helper

import com.example.calculator.data.model.TypeConvert
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

class ConvertUserCase {

    // Data unit
    private val bitToByte: Double = 1.0 / 8.0
    /**
     * Binary prefixes: a kilobyte is 1024 bytes here, and a megabyte is 1024 kilobytes.
     */
    private val kilobyteToByte = 2.0.pow(10.0)
    private val megabyteToByte = 2.0.pow(20.0)
    private val gigabyteToByte: Double = 2.0.pow(30.0)
    /**
     * Parsed from a decimal string; the value is 1024 times gigabyteToByte, which continues the
     * binary scale.
     */
    private val terabyteToByte: Double = "1099511627776".toDouble()

    //Mass unit
    private val tonToKg = 1000.0
    private val poundToKg = 0.45359237
    /**
     * An ounce is one sixteenth of a pound, so this is about 0.02835 kg.
     */
    private val ounceToKg = poundToKg / 16
    private val gramToKg = 0.001

    //Volume unit
    private val gallonUsToMil: Double = 3785.411784
    private val galToMil: Double = 4546.09
    private val litToMil = 1000.0
    private val cm3ToMil: Double = 1.0
    private val m3ToMil: Double = 1000000.0
    private val in3ToMil = 16.387064
    private val ft3ToMil = 28316.846592

    // Area unit
    private val acreToCm2: Double = 40468564.224
    private val areToCm2: Double = 1000000.0
    /**
     * A hectare is 100 ares, so it is 10^8 square centimetres.
     */
    private val hecToCm2: Double = areToCm2 * 100
    private val foot2ToCm2 = 929.0304
    private val inch2ToCm2 = 6.4516
    private val m2ToCm2: Double = 10000.0

    // Temperature unit
    private val kToC = -272.15
    private val fToC = -17.222222222222


    // Length unit
    private val nauToMm: Double = 1852000.0
    private val mileToMm: Double = 1609344.0
    private val kmToMm: Double = 1000000.0
    private val mToMm: Double = 1000.0
    private val cmToMm: Double = 10.0
    private val inchToMm: Double = 25.4
    private val footToMm = 304.8
    private val yardToMm = 914.4

    // Speed unit
    private val mile_per_hour_to_meter_per_second : Double = 0.44704 //mile per hour to meter per second
    private val mile_per_minute_to_meter_per_second : Double = 26.8224 // mile per minute to meter per second
    private val mile_per_second_to_meter_per_second : Double = 1609.344 // mile per second to meter per second
    private val km_per_hour_to_meter_per_second : Double = 0.2777777778 //km per hour to meter per second
    private val km_per_minute_to_meter_per_second : Double = 16.6666666667 // km per minute to meter per second
    private val km_per_second_to_meter_per_second : Double = 1000.0 // km per second to meter per second
    private val meter_per_hour_to_meter_per_second : Double = 0.0002777778 // meter per hour
    private val meter_per_minute_to_meter_per_second : Double = 0.0166666667 // meter per minute
    private val cm_per_hour_to_meter_per_second : Double = 2.7777777777778e-06 // cm per hour
    private val cm_per_minute_to_meter_per_second : Double = 0.0001666667 // cm per minute
    private val cm_per_second_to_meter_per_second : Double = 1 / 100.0 // cm per second
    private val mm_per_hour_to_meter_per_second : Double = 2.7777777777778e-07 // mm per hour
    private val mm_per_minute_to_meter_per_second : Double = 1.66667e-05 // mm per minute
    private val mm_per_second_to_meter_per_second : Double = 1.0 / 1000 // mm per second

    // Time unit
    private val minuteToSecond = 60.0
    private val hourToSecond = minuteToSecond * 60.0
    private val dayToSecond = hourToSecond * 24.0

    /**
     * Bytes per unit, indexed like symData and filled in init.
     */
    private val lstData = mutableListOf<Double>()

    // Mass
    private val lstWeight = mutableListOf<Double>()

    // Volume
    private val lstVolume = mutableListOf<Double>()

    // Temperature
    private val lstTemperature = mutableListOf<Double>()

    // Area
    private val lstArea = mutableListOf<Double>()

    // Length
    private val lstLength = mutableListOf<Double>()

    //Speed
    private val lstSpeed = mutableListOf<Double>()

    //Time
    private val lstTime = mutableListOf<Double>()

    companion object {
        // Each symbol array's order must match the order of its factor list, because the same
        // positions index both; for example, symData index 1 "KB" pairs with lstData[1] = 1024.
        var symData = arrayOf("bit", "KB", "MB", "GB", "TB", "B")
        var symMass = arrayOf("ton", "lb", "oz.", "g", "kg")
        var volume = arrayOf("Gal(US)", "Gal", "l", "cm3", "m3", "in3", "ft3", "ml")
        var area = arrayOf("ac", "a", "ha", "m2", "sq ft", "sq in", "cm2")
        var temperature = arrayOf("K", "°F", "°C")
        var length = arrayOf("nal", "miles", "km", "m", "cm", "in", "ft", "yd", "mi")
        // weight and height label the positions convertBmi expects: weight 1 is pounds, and height
        // 0 is cm, 1 is m, 2 is ft and 3 is in.
        var weight = arrayOf("kg", "pound")
        var height = arrayOf("cm", "m", "ft", "in")

        private var instance: ConvertUserCase? = null
        // Creates the instance on the first call, which runs init and fills every factor list;
        // later calls return the same object.
        fun getInstance(): ConvertUserCase {
            if (instance == null) instance = ConvertUserCase()
            return instance!!
        }

        // roundUp sets the maximum number of fraction digits and overrides the two in the pattern;
        // trailing zeros are dropped because the pattern uses #.
        fun convertData(
            convertType: TypeConvert,
            value: String,
            inputPos: Int,
            outputPos: Int,
            roundUp: Int
        ): String {
            val lstData = getListValue(convertType)

            var dbValue = 0.0
            try {
                // Grouping commas from earlier formatted output are stripped before parsing, so
                // "1,500" becomes 1500.0; anything that does not parse leaves 0.0, which converts
                // to 0.
                dbValue = value.replace(",", "").toDouble()
            } catch (e: Exception) {
            }

            val result = if (convertType != TypeConvert.Temperature) {
                // Scales through the base unit: value × (base per input unit) ÷ (base per output
                // unit). Example: 2 KB to B gives 1024 / 1.0 × 2 = 2048. A position past the end
                // of the list throws IndexOutOfBoundsException.
                val rate = lstData[inputPos] / lstData[outputPos]
                rate * dbValue
            } else {
                // Temperature needs offsets, not a single ratio, so the factor list is not used on
                // this path.
                getTemp(inputPos, outputPos, dbValue)
            }
            // Fixing the Locale.US symbols keeps '.' as the decimal separator and ',' as the
            // grouping separator whatever the device locale, which is the form the comma stripping
            // above expects on the next call.
            val symmbols = DecimalFormatSymbols(Locale.US)
            symmbols.setDecimalSeparator('.')
            symmbols.setGroupingSeparator(',')
            val formatter = DecimalFormat("#,###.##")
            formatter.maximumFractionDigits = roundUp
            formatter.setDecimalFormatSymbols(symmbols)
            formatter.setGroupingUsed(true)
            return formatter.format(result)
        }

        // Returns kilograms divided by metres squared. A height that does not parse becomes 0.0,
        // so the division yields Infinity or NaN; a weight that does not parse becomes 0.0.
        // Example: "170" cm and "65" kg give 1.7 m and 65 / 2.89 ≈ 22.49.
        fun convertBmi(height: String, weight: String, heightPos: Int, weightPos: Int): Double {
            var realHeight = 0.0
            var weight = weight
            try {
                realHeight = height.toDouble()
            } catch (e: java.lang.Exception) {
            }

            try {
                weight.toDouble()
            } catch (e: java.lang.Exception) {
                weight  = "0.0"
            }
            // Height position 1 is metres and needs no scaling; any other unlisted position is
            // also left as it is.
            when (heightPos) {
                0 -> { // Cm
                    realHeight /= 100
                }
                2 -> { // Ft
                    realHeight *= 0.3048
                }
                3 -> { // Inch
                    realHeight *= 0.0254
                }
            }

            var realWeight = weight.toDouble()
            // Weight position 1 is pounds; any other position is taken as kilograms.
            if (weightPos == 1)
                realWeight *= 0.453592
            val result = realWeight / (realHeight * realHeight)
            return result
        }

        // Any TypeConvert value not listed falls back to the temperature list.
        private fun getListValue(convertType: TypeConvert): MutableList<Double>{
            return when(convertType){
                TypeConvert.Data -> {
                    getInstance().lstData
                }
                TypeConvert.Weight -> {
                    getInstance().lstWeight
                }
                TypeConvert.Volume -> {
                    getInstance().lstVolume
                }
                TypeConvert.Temperature -> {
                    getInstance().lstTemperature
                }
                TypeConvert.Area -> {
                    getInstance().lstArea
                }
                TypeConvert.Length -> {
                    getInstance().lstLength
                }
                TypeConvert.Speed -> {
                    getInstance().lstSpeed
                }
                TypeConvert.Time -> {
                    getInstance().lstTime
                }
                else -> {
                    getInstance().lstTemperature
                }
            }
        }

        // Positions follow the temperature array: 0 is Kelvin, 1 is Fahrenheit and anything else
        // is Celsius. Matching input and output return the value unchanged. Example: 300 K to °F
        // gives 300 − 273.15 = 26.85, then 26.85 × 9 / 5 + 32 = 80.33.
        private fun getTemp(inputPos: Int, outputPos: Int, dbValue: Double): Double {
            var resultDB = dbValue
            when (inputPos) {
                0 -> {
                    when (outputPos) {
                        0 -> {
                        }
                        1 -> { // K to F
                            resultDB -= 273.15
                            resultDB = resultDB * 9 / 5 + 32
                        }
                        else -> {
                            resultDB -= 273.15
                        }
                    }
                }
                1 -> {
                    when (outputPos) {
                        0 -> { //F to K
                            resultDB = (resultDB - 32) * 5 / 9
                            resultDB += 273.15
                        }
                        1 -> {

                        }
                        else -> { // F to C
                            resultDB = (resultDB - 32) * 5 / 9

                        }
                    }
                }
                else -> {
                    // Celsius output from Celsius input matches neither branch, so the value stays
                    // unchanged.
                    when (outputPos) {
                        0 -> { //C to K
                            resultDB += 273.15
                        }
                        1 -> { //C to F
                            resultDB = resultDB * 9 / 5 + 32
                        }
                    }
                }
            }
            return resultDB
        }
    }

    /**
     * The insertion order here defines the positions convertData reads, so it must follow the
     * symbol arrays; each list ends with 1.0, the base unit itself.
     */
    init {
        //Data
        lstData.add(bitToByte)
        lstData.add(kilobyteToByte)
        lstData.add(megabyteToByte)
        lstData.add(gigabyteToByte)
        lstData.add(terabyteToByte)
        lstData.add(1.0)

        //Mass
        lstWeight.add(tonToKg)
        lstWeight.add(poundToKg)
        lstWeight.add(ounceToKg)
        lstWeight.add(gramToKg)
        lstWeight.add(1.0)

        //Volume
        lstVolume.add(gallonUsToMil)
        lstVolume.add(galToMil)
        lstVolume.add(litToMil)
        lstVolume.add(cm3ToMil)
        lstVolume.add(m3ToMil)
        lstVolume.add(in3ToMil)
        lstVolume.add(ft3ToMil)
        lstVolume.add(1.0)

        //Temperature
        lstTemperature.add(kToC)
        lstTemperature.add(fToC)
        lstTemperature.add(1.0)

        //Area
        lstArea.add(acreToCm2)
        lstArea.add(areToCm2)
        lstArea.add(hecToCm2)
        lstArea.add(m2ToCm2)
        lstArea.add(foot2ToCm2)
        lstArea.add(inch2ToCm2)
        lstArea.add(1.0)

        //Length
        lstLength.add(nauToMm)
        lstLength.add(mileToMm)
        lstLength.add(kmToMm)
        lstLength.add(mToMm)
        lstLength.add(cmToMm)
        lstLength.add(inchToMm)
        lstLength.add(footToMm)
        lstLength.add(yardToMm)
        lstLength.add(1.0)

        //Speed
        lstSpeed.add(mile_per_hour_to_meter_per_second)
        lstSpeed.add(mile_per_minute_to_meter_per_second)
        lstSpeed.add(mile_per_second_to_meter_per_second)
        lstSpeed.add(km_per_hour_to_meter_per_second)
        lstSpeed.add(km_per_minute_to_meter_per_second)
        lstSpeed.add(km_per_second_to_meter_per_second)
        lstSpeed.add(meter_per_hour_to_meter_per_second)
        lstSpeed.add(meter_per_minute_to_meter_per_second)
        lstSpeed.add(cm_per_hour_to_meter_per_second)
        lstSpeed.add(cm_per_minute_to_meter_per_second)
        lstSpeed.add(cm_per_second_to_meter_per_second)
        lstSpeed.add(mm_per_hour_to_meter_per_second)
        lstSpeed.add(mm_per_minute_to_meter_per_second)
        lstSpeed.add(mm_per_second_to_meter_per_second)
        lstSpeed.add(1.0)

        //Time
        lstTime.add(dayToSecond)
        lstTime.add(hourToSecond)
        lstTime.add(minuteToSecond)
        lstTime.add(1.0)
    }
}
