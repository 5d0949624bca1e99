/*
 * Checks the conversion helpers directly, with no UI. convertData is given unit indexes found by
 * title in the same lists the screens show, and convertBmi and ConvertTo are called alone. Results
 * are compared as formatted strings, so grouping commas and the number of decimals are part of
 * each check.
 */
package com.example.calculator.convert

import com.example.calculator.data.model.ConverterEntity
import com.example.calculator.data.model.TypeConvert
import com.example.calculator.helper.ConvertTo
import com.example.calculator.helper.ConvertUserCase
import com.example.calculator.helper.listArea
import com.example.calculator.helper.listData
import com.example.calculator.helper.listLength
import com.example.calculator.helper.listMass
import com.example.calculator.helper.listSpeed
import com.example.calculator.helper.listTemperature
import com.example.calculator.helper.listTime
import com.example.calculator.helper.listVolume
import org.junit.Assert.assertEquals
import org.junit.Test

/** The conversion rules the Convert tab rests on; units are found in the lists the screens show. */
class ConvertRulesTest {
    /**
     * Each unit is found by its title with indexOfFirst; a title that is not in the list gives -1,
     * which is passed on unchanged. Results such as 1.609344 show six decimals.
     */
    private fun convert(type: TypeConvert, units: List<ConverterEntity>, value: String, from: String, to: String) =
        ConvertUserCase.convertData(type, value, units.indexOfFirst { it.title == from }, units.indexOfFirst { it.title == to }, 6)

    @Test
    fun factorsFollowTheUnitListsOfEachConverter() {
        // Output is grouped with commas, as in 1,000, and input may be grouped too, as in "3,600"
        // below.
        assertEquals("1,000", convert(TypeConvert.Length, listLength, "1", "km", "m"))
        assertEquals("1.609344", convert(TypeConvert.Length, listLength, "1", "mi", "km"))
        assertEquals("3", convert(TypeConvert.Length, listLength, "1", "y", "ft"))
        assertEquals("43,560", convert(TypeConvert.Area, listArea, "1", "ac", "ft"))
        assertEquals("10,000", convert(TypeConvert.Area, listArea, "1", "ha", "m²"))
        assertEquals("1,728", convert(TypeConvert.Volume, listVolume, "1", "ft³", "in³"))
        assertEquals("3.785412", convert(TypeConvert.Volume, listVolume, "1", "gal", "l"))
        assertEquals("16", convert(TypeConvert.Weight, listMass, "1", "lb", "oz"))
        assertEquals("1,000", convert(TypeConvert.Weight, listMass, "1", "t", "kg"))
        // Data units step by 1,024, so 1 mb is 1,024 kb.
        assertEquals("1,024", convert(TypeConvert.Data, listData, "1", "mb", "kb"))
        assertEquals("8", convert(TypeConvert.Data, listData, "1", "b", "bit"))
        assertEquals("1,440", convert(TypeConvert.Time, listTime, "1", "d", "min"))
        // 3,600 cm/h divided by 3,600 s/h gives 1 cm/s; 6,000 cm/min is 60 m/min, which is 1 m/s.
        assertEquals("1", convert(TypeConvert.Speed, listSpeed, "3,600", "cm/h", "cm/s"))
        assertEquals("1", convert(TypeConvert.Speed, listSpeed, "6,000", "cm/min", "m/s"))
        assertEquals("1", convert(TypeConvert.Speed, listSpeed, "3,600,000", "mm/h", "m/s"))
        assertEquals("1", convert(TypeConvert.Speed, listSpeed, "1,000", "mm/s", "m/s"))
        assertEquals("1.609344", convert(TypeConvert.Speed, listSpeed, "1", "mi/h", "km/h"))
    }

    @Test
    fun temperatureUsesOffsetsBetweenScales() {
        // Temperature uses offsets, not a single factor: 100 °C x 9/5 + 32 = 212 °F, and 300 K is
        // 26.85 °C, which is 80.33 °F.
        assertEquals("212", convert(TypeConvert.Temperature, listTemperature, "100", "°C", "°F"))
        assertEquals("-40", convert(TypeConvert.Temperature, listTemperature, "-40", "°F", "°C"))
        assertEquals("273.15", convert(TypeConvert.Temperature, listTemperature, "0", "°C", "K"))
        assertEquals("80.33", convert(TypeConvert.Temperature, listTemperature, "300", "K", "°F"))
        // A lone minus sign converts as 0.
        assertEquals("0", convert(TypeConvert.Temperature, listTemperature, "-", "°C", "°C"))
    }

    @Test
    fun bmiTakesHeightAndWeightInTheirUnits() {
        // The arguments are height, weight, then the height and weight unit indexes. 70 kg / 1.75²
        // m = 22.857, whether the height is given as 175 with unit 0 or 1.75 with unit 1. The same
        // person in inches and pounds, or in feet and pounds, gives 22.742.
        assertEquals(22.857, ConvertUserCase.convertBmi("175", "70", 0, 0), 0.001)
        assertEquals(22.857, ConvertUserCase.convertBmi("1.75", "70", 1, 0), 0.001)
        assertEquals(22.742, ConvertUserCase.convertBmi("69", "154", 3, 1), 0.001)
        assertEquals(22.742, ConvertUserCase.convertBmi("5.75", "154", 2, 1), 0.001)
        // An empty height gives a division by zero, which yields positive infinity rather than an
        // exception.
        assertEquals(Double.POSITIVE_INFINITY, ConvertUserCase.convertBmi("", "70", 0, 0), 0.0)
    }

    @Test
    fun convertToRewritesAWholeNumberBetweenRadixes() {
        // A grouped input is accepted, so binary 1,010 gives 10, and an empty input gives an empty
        // result.
        assertEquals("FF", ConvertTo().main("255", 10, 16))
        assertEquals("10", ConvertTo().main("1,010", 2, 10))
        assertEquals("37", ConvertTo().main("1F", 16, 8))
        assertEquals("111111111", ConvertTo().main("777", 8, 2))
        assertEquals("", ConvertTo().main("", 16, 10))
    }
}
