/*
 * Helpers for a calculator screen. Display text using x, ÷, % and grouping commas is rewritten
 * into exp4j syntax and its open parentheses are closed. In degree mode its trig calls are
 * converted, then it is evaluated with a custom factorial operator and formatted with US symbols.
 * Memory add and subtract format the same way and write CalculatorFragment.memoryValue. The
 * editing helpers share the insertable flag: checkPosWithText sets it, insertTextCal and
 * insertFormatNumber do nothing while it is false, and checkRemoveCal sets it back to true.
 */
package com.example.calculator.helper

import android.widget.EditText
import com.example.calculator.ui.calculator.CalculatorFragment
import net.objecthunter.exp4j.ExpressionBuilder
import net.objecthunter.exp4j.operator.Operator
import org.apache.commons.lang3.StringUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Global state shared by the editing helpers. It is false while the caret sits inside a function
 * name found by checkPosWithText, and that blocks inserts.
 */
var insertable: Boolean = true

/**
 * Appended after an inverse trig call so its radian result becomes degrees, e.g.
 * "asin(0.5)*180/pi" gives about 30.
 */
const val toDegreeAsin = "*180/pi"
/**
 * Placed inside a forward trig argument so a degree value becomes radians, e.g. "sin(30*pi/180)"
 * gives about 0.5.
 */
const val toDegreeSin = "*pi/180"

/**
 * Postfix "!" taking one operand, left associative, with precedence 10001, so it binds tighter
 * than exp4j's arithmetic operators.
 */
var factorialCal: Operator = object : Operator("!", 1, true, 10001) {
    override fun apply(vararg args: Double): Double {
        val arg = args[0].toInt()
        // Non-integers such as 3.5 and negatives throw. 5 multiplies 1 through 5 to give 120, and
        // 0 skips the loop and gives 1.
        require(arg.toDouble() == args[0]) { "Operand for factorial has to be an integer" }
        require(arg >= 0) { "The operand of the factorial can not be less than zero" }
        var result = 1.0
        for (i in 1..arg) {
            result *= i
        }
        return result
    }
}

/**
 * Adds the display value to memoryValue, or subtracts it when isPlus is false. The result is
 * rounded to roundUpDigit fraction digits, with grouping commas only when isGroup is true.
 */
fun calculatorMemory(value : String, isGroup: Boolean, roundUpDigit: Int, isPlus: Boolean){
    val valueTv = value.replace("x","*").replace("÷","/").replace(",","").replace("%","/100").toDouble()
    val valueMemory = CalculatorFragment.memoryValue.replace("x","*").replace("÷","/").replace(",","").replace("%","/100").toDouble()
    var result: Double
    try {
        val otherSymbols = DecimalFormatSymbols(Locale.US)
        // Example: memory "1,200" and value "5" with isPlus give 1205.0, which is stored as
        // "1,205" when grouping is on.
        result = if(isPlus){
            valueMemory + valueTv
        } else{
            valueMemory - valueTv
        }
        val decimalFormat = DecimalFormat()
        decimalFormat.maximumFractionDigits = roundUpDigit
        decimalFormat.decimalFormatSymbols = otherSymbols
        decimalFormat.isGroupingUsed = isGroup
        CalculatorFragment.memoryValue = decimalFormat.format(result)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Callers pass a single character, so this reduces to a test for whether it is a digit.
 */
private fun isNumber(value: String): Boolean {
    val regex = "\\d+(?:\\.\\d+)?".toRegex()
    return regex.matches(value)
}

/**
 * Returns the formatted result, or "" when the expression cannot be built or evaluated.
 */
fun calculatorCal(value: String, isDegrees: Boolean, isGroup: Boolean, roundUpDigit: Int): String {
    var valueMutable = value
    var ketqua = ""
    valueMutable = valueMutable.replace("x", "*").replace("÷", "/").replace(",", "")
        .replace("%", "/100")
    // Closing parentheses must be in place before the trig conversion, since argumentOf scans for
    // each matching ")".
    valueMutable = checkParenthesesCal(valueMutable)
    // in degree mode, trig calls are evaluated with converted angles
    if(isDegrees && checkContainSinCos(valueMutable)) {
        try {
            // Trial evaluation only. If it throws, the degree conversion is skipped, and the final
            // evaluation below then decides the result.
            ExpressionBuilder(valueMutable).operator(factorialCal).build().evaluate()
            valueMutable = checkContainRadian(valueMutable)
        } catch(e: Exception){
        }
    }
    try {
        val otherSymbols = DecimalFormatSymbols(Locale.US)
        val expression = ExpressionBuilder(valueMutable)
            .operator(factorialCal)
            .build()

        val decimalFormat = DecimalFormat()
        decimalFormat.maximumFractionDigits = roundUpDigit
        decimalFormat.decimalFormatSymbols = otherSymbols
        decimalFormat.isGroupingUsed = isGroup
        // Example: "sin(30" in degree mode becomes "sin(30)", is converted to about 0.5, and is
        // printed with at most roundUpDigit fraction digits.
        ketqua = decimalFormat.format(expression.evaluate())
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ketqua
}

/**
 * Splits on "(" and replaces each trig call "name(arg)", arg running to its matching ")", with its
 * evaluated number. Trig calls inside arg are converted first, so "sin(cos(60))" takes cos of 60
 * degrees, and π in a sin, cos or tan argument stands for 180 degrees.
 */
private fun convertRadToDegreeCal(value: String): String {
    var ketqua: String
    var itemCheck = value
    // Example: "sin(cos(60))+1" splits into "sin", "cos", "60))+1". A segment ending in a known
    // name means a "(" followed that name.
    val list = value.split("(")
    for(i in list.indices) {
        if(i < list.size - 1) {
            // The inverse list is tested first, so a segment ending in an entry of both lists
            // takes the inverse branch.
            if(checkEndWithAsinAcos(list[i]) != null) {
                val key = checkEndWithAsinAcos(list[i])
                val value = argumentOf(list, i + 1)
                val keyArr = "$key($value)"
                try {
                    // The inner argument is converted and evaluated first, and the whole call is
                    // then replaced by a single number string. replaceOnce acts on the first
                    // matching text in itemCheck.
                    ketqua = StringUtils.replaceOnce(
                        itemCheck,
                        keyArr,
                        calReturnString(key + "(" + calReturnString(checkContainRadian(value)) + ")" + toDegreeAsin)
                    )
                } catch (e: Exception) {
                    // If evaluation fails, the call text is deleted from itemCheck, so later
                    // passes of checkContainRadian do not meet it again.
                    itemCheck = StringUtils.replaceOnce(
                        itemCheck,
                        keyArr,
                        ""
                    )
                    e.printStackTrace()
                    continue
                }
                // itemCheck accumulates each replacement, so later segments are matched against
                // already rewritten text.
                itemCheck = ketqua

            } else if(checkEndWithSinCos(list[i]) != null) {
                val key = checkEndWithSinCos(list[i])
                val value = argumentOf(list, i + 1)
                val keyArr = "$key($value)"
                try {
                    ketqua = StringUtils.replaceOnce(
                        itemCheck,
                        keyArr,
                        calReturnString(key + "(" + calReturnString(checkContainRadian(value).replace("π", "(180)")) + toDegreeSin + ")")
                    )
                } catch (e: Exception) {
                    itemCheck = StringUtils.replaceOnce(
                        itemCheck,
                        keyArr,
                        ""
                    )
                    e.printStackTrace()
                    continue
                }
                itemCheck = ketqua

            } else if(checkEndWithOther(list[i]) != null) {
                val key = checkEndWithOther(list[i])
                // Unlike the trig branches, the argument here stops at the first ")" after the "("
                // rather than at its matching one.
                val value = StringUtils.substringBefore(list[i + 1], ")")
                val keyArr = "$key($value)"
                try {
                    ketqua = StringUtils.replaceOnce(
                        itemCheck,
                        keyArr,
                        calReturnString(key + "(" + calReturnString(value) + ")")
                    )
                } catch (e: Exception) {
                    itemCheck = StringUtils.replaceOnce(
                        itemCheck,
                        keyArr,
                        ""
                    )
                    e.printStackTrace()
                    continue
                }
                itemCheck = ketqua
            }
        }
    }
    return itemCheck
}

fun checkContainRadian(value: String): String{
    var result = value
    // Each pass replaces trig calls with numbers. The loop ends once no trig name is left after
    // stripping the LIST_OTHER entries.
    while(checkContainSinCos(detectOther(result))){
        result = convertRadToDegreeCal(result)
    }
    return result
}

private fun calReturnString(value: String): String {
    // Double.toString is used, so results such as "0.5" or "30.000000000000004" are fed back into
    // the next expression.
    val expression = ExpressionBuilder(value).operator(factorialCal).build()
    return expression.evaluate().toString()
}

/** The text after the "(" that ends list[from - 1], up to the ")" that closes it. */
private fun argumentOf(list: List<String>, from: Int): String {
    // Trace for the split above with from = 1: rest is "cos(60))+1". The "(" raises depth to 1,
    // the first ")" lowers it, and the second ")" meets depth 0, so "cos(60)" is returned. With no
    // closing ")", the whole rest is returned.
    val rest = list.drop(from).joinToString("(")
    var depth = 0
    for (j in rest.indices) {
        if (rest[j] == '(') depth++
        if (rest[j] == ')' && depth-- == 0) return rest.substring(0, j)
    }
    return rest
}

/**
 * Returns the first list entry, in list order, that value ends with, or null.
 */
private fun checkEndWithSinCos(value: String): String? {
    for(str in LIST_SIN_COS) {
        if(StringUtils.endsWith(value, str)) return str
    }
    return null
}

private fun checkEndWithAsinAcos(value: String): String? {
    for(str in LIST_ASIN_ACOS) {
        if(StringUtils.endsWith(value, str)) return str
    }
    return null
}
private fun checkEndWithOther(value: String): String? {
    for(str in LIST_CAL) {
        if(StringUtils.endsWith(value, str)) return str
    }
    return null
}

private fun detectOther(itemCheck: String): String {
    var result = itemCheck
    // Deletes every occurrence of each LIST_OTHER entry, so trig text inside those entries is not
    // counted by checkContainSinCos.
    LIST_OTHER.forEach {
        result = result.replace(it, "")
    }

    return result
}

/**
 * This is a plain substring test, so a name counts anywhere in value, not only before "(".
 */
private fun checkContainSinCos(value: String): Boolean {
    for(str in LIST_ASIN_ACOS){
        if(value.contains(str)) return true
    }

    for(str in LIST_SIN_COS){
        if(value.contains(str)) return true
    }

    return false
}

/**
 * Scans left from position over digits, "," and "." and returns the index just after the first
 * other character. It returns 0 at the start or on empty text. Example: "12+3,45" at 7 returns 3.
 * position must not exceed value.length.
 */
fun checkPosNumber(value: String, position: Int): Int {
    return if(value.isNotEmpty()){
        for (i in position downTo 1) {
            val check = value[i - 1].toString()
            if (isNumber(check) || check == "," || check == ".") {
                continue
            } else {
                return i
            }
        }
        0
    } else{
        0
    }
}

/**
 * Collects the characters on both sides of pos up to the nearest +, -, x or ÷. Example: "12+3.5x4"
 * at 4 gives "3.5". Parentheses and letters are kept in the result.
 */
fun getValueInPosTouch(pos: Int, value: String): String {
    var result = ""
    if(pos > 0) {
        for (i in pos downTo 1) {
            val check = value[i - 1].toString()
            if (!isNumber(check)) {
                if (check == "+"
                    || check == "-"
                    || check == "x"
                    || check == "÷"
                ) {
                    break
                } else {
                    result = check + result
                }
            } else {
                result = check + result
            }
        }
    }
    if(pos < value.length) {
        for (i in pos until value.length) {
            val check = value[i].toString()
            if (!isNumber(check)) {
                if (check == "+"
                    || check == "-"
                    || check == "x"
                    || check == "÷"
                ) {
                    break
                } else {
                    result += check
                }
            } else {
                result += check
            }
        }
    }
    return result
}

/**
 * Appends when the caret is at or past the end, otherwise inserts at posCur, then puts the caret
 * right after the inserted text.
 */
fun insertTextCal(textView: EditText, value: String, posCur: Int, valueInsert: String) {
    if(insertable) {
        if (value.isNotEmpty()) {
            if (posCur >= value.length) {
                textView.setText(
                    "$value$valueInsert"
                )
                textView.setSelection(
                    ("$value$valueInsert").length
                )
            } else {
                val text = StringBuffer(value).insert(
                    posCur,
                    valueInsert
                ).toString()
                textView.setText(
                    text
                )
                textView.setSelection(posCur + valueInsert.length)
            }
        } else {
            textView.setText(valueInsert)
            textView.setSelection(valueInsert.length)
        }
    }
}

/**
 * Same insert as insertTextCal, but the result is reformatted with formatTvCal. When appending,
 * the caret goes to the end of the formatted text.
 */
fun insertFormatNumber(textView: EditText, value: String, posCur: Int, valueInsert: String, isGroup: Boolean) {
    if(insertable) {
        if (value.isNotEmpty()) {
            if (posCur >= value.length) {
                val text = "$value$valueInsert"
                textView.setText(
                    formatTvCal(text, isGroup)
                )
                textView.setSelection(formatTvCal(text, isGroup).length)
            } else {
                val text = StringBuffer(value).insert(
                    posCur,
                    valueInsert
                ).toString()
                textView.setText(
                    formatTvCal(text, isGroup)
                )

                // The caret goes one past posCur, however long valueInsert is and however many
                // separators formatting added.
                textView.setSelection(posCur + 1)
            }
        } else {
            textView.setText(valueInsert)
            textView.setSelection(valueInsert.length)
        }
    }
}

/**
 * Reformats each number in an expression with grouping and up to 12 fraction digits, keeping
 * operators and other characters in place.
 */
private fun formatTvCal(value: String, isGroup: Boolean): String {
    val otherSymbols = DecimalFormatSymbols(Locale.US)
    otherSymbols.decimalSeparator = '.'
    otherSymbols.groupingSeparator = ','
    val decimalFormat = DecimalFormat("##,##0.###")
    decimalFormat.maximumFractionDigits = 12
    decimalFormat.decimalFormatSymbols = otherSymbols
    decimalFormat.isGroupingUsed = isGroup
    val content = value.replace(",","")
    var result = ""
    val sb = StringBuffer()

    // split("") yields a leading and a trailing empty entry, so c[index - 1] always exists and
    // c[c.size - 2] is the last real character.
    var c = content.split("").toTypedArray()
    val length = c.size
    for (index in 0 until length) {
        // A "." not preceded by a number entry is given a "0" at that index so that ".5" reads as
        // "0.5". length is read before the loop, so added entries are not visited.
        if(c[index] == "." && !c[index - 1].isNum()) {
            c = c.append("0", index)
        }
    }

    for (i in c.indices) {
        sb.append(c[i])
    }

    result = sb.toString()
    val regex = "[^0-9.]"
    // Each run of digits and "." between other characters is formatted and written back over its
    // first literal occurrence in result.
    regex.toRegex().split(sb).forEach {
        // Runs holding ".0", or both "." and "0", and runs ending in "." when the text ends in
        // ".", are left as typed. Formatting would otherwise turn "1.0" into "1".
        if (it.isNotEmpty() && !it.contains(".0") && (!it.contains(".") || !it.contains("0")) &&
            (it.last().toString() != "." || c[c.size - 2] != ".")) {
            val number = it.toDoubleOrNull()
            result = result.replaceFirst(it, decimalFormat.format(number))
        }
    }
    return result
}

/**
 * Appends one ")" per unmatched "(", e.g. "(2+(3" becomes "(2+(3))". Extra ")" are left alone.
 */
fun checkParenthesesCal(value: String): String {
    var result = value
    var countOpen = 0
    var countClose = 0
    if(value.contains("(")) {
        for (i in value.indices) {
            if (value[i] == '(') countOpen++
            if (value[i] == ')') countClose++
        }
    }

    if(countOpen > countClose) {
        for (i in 0 until (countOpen - countClose)) {
            result += ")"
        }
    }
    return result
}

/**
 * Chooses the text for the parenthesis key. It gives "(" after an operator or "(". It closes with
 * ")" while opens exceed closes, and uses ")x" when a digit sits right of the caret. After a digit
 * or ")" with balanced parentheses it gives "x(" for implied multiplication.
 */
fun checkParenthesesWithPos(value: String, pos: Int): String {
    // With empty text or the caret at position 0, the result is always "(".
    if(value.isNotEmpty() && pos > 0) {
        val checkTextWithPos = value[pos - 1].toString()
        if(value.contains("(")) {
            if (checkTextWithPos == "(" || checkTextWithPos == "+" || checkTextWithPos == "-" || checkTextWithPos == "x" || checkTextWithPos == "÷") {
                return "("
            } else {
                var countOpen = 0
                var countClose = 0
                for (i in value.indices) {
                    if (value[i] == '(') countOpen++
                    if (value[i] == ')') countClose++
                }

                return if (countOpen > countClose) {
                    if(pos < value.length && isNumber(value[pos].toString())){
                        ")x"
                    } else {
                        ")"
                    }
                } else {
                    if (isNumber(checkTextWithPos) || checkTextWithPos == ")") "x(" else "("
                }
            }
        } else{
            return if(isNumber(checkTextWithPos)) "x(" else "("
        }
    }
    return "("
}

/**
 * Returns "x" when the character before the caret is "%" or "π", so a following number multiplies.
 * Example: "50%" at 3 gives "x". Otherwise it returns "".
 */
fun checkPercentCal(value: String, pos: Int): String {
    return if((value.contains("%") || value.contains("π")) && pos > 0) {
        if(value[pos - 1].toString() == "%"
            || value[pos - 1].toString() == "π") {
            "x"
        } else {
            ""
        }
    } else ""
}

/**
 * Backspace at pos, which must be at least 1. If the caret's segment holds a LIST_CAL key that
 * contains the character before the caret, that key is removed. Otherwise one character is deleted
 * and the text is reformatted.
 */
fun checkRemoveCal(pos: Int, value: String, textView: EditText, isGroup: Boolean) {
    // Splitting after each "(" keeps the delimiter. The segment holding the caret is the first one
    // whose cumulative length reaches pos.
    val arrKey = "(?<=\\()".toRegex().split(value).toTypedArray()
    var count = 0
    var posNum = 0
    var isRemove = false
    var keyRemove = ""
    for(i in arrKey.indices) {
        count += arrKey[i].length
        if(count >= pos) {
            posNum = i
            break
        }
    }
    // Only the first key found in the segment is considered. The loop stops there even when
    // nothing is removed.
    for(key in LIST_CAL) {
        val isContain = arrKey[posNum].contains(key)
        if(isContain) {
            if(key.contains(value[pos - 1].toString())) {
                arrKey[posNum] = arrKey[posNum].replace(key, "")
                keyRemove = key
                isRemove = true
            }
            break
        }
    }
    if(!isRemove) {
        // Single-character delete at pos - 1. The caret then moves one step left.
        var remaining = StringBuffer(value)
        remaining = remaining.deleteCharAt(pos - 1)
        var newPos = pos - 1
        if(remaining.toString().isNotEmpty()) {
            val element = remaining.last()
            // When the remaining text ends in '.', that trailing point is removed too.
            if(element == '.') {
                remaining = remaining.deleteCharAt(remaining.length - 1)
                if (newPos > remaining.length) newPos--
            }
        }

        textView.setText(formatTvCal(remaining.toString(), isGroup))
        // Formatting can shorten the text, so selection is retried one and two positions further
        // left.
        try {
            textView.setSelection(newPos)
        } catch(e: Exception){
            try {
                textView.setSelection(newPos - 1)
            } catch(e: Exception){
                textView.setSelection(newPos - 2)
            }
        }
    } else {
        var text = ""
        for (key in arrKey) {
            text += key
        }
        textView.setText(text)
        // The caret moves left by the removed key's length, clamped at 0. This branch does not
        // reformat the text.
        val dif = pos - keyRemove.length
        if (dif >= 0) textView.setSelection(dif) else textView.setSelection(0)
    }
    // Any delete ends a blocked state, so the next insert is allowed.
    insertable = true
}

/**
 * The return value is always false. The call's effect is to set insertable.
 */
fun checkPosWithText(pos: Int, value: String): Boolean {
    val arrKey =  "(?<=\\()".toRegex().split(value).toTypedArray() //split by '(' and keep delimiter
    var count = 0
    var posNum = 0
    // Returns before touching insertable, so a previous blocked state persists at position 0.
    if(pos == 0) return false
    for(i in arrKey.indices) {
        count += arrKey[i].length
        if(count >= pos) {
            posNum = i
            break
        }
    }
    // Reset first, then set false only when the character before the caret is part of a LIST_CAL
    // key in the caret's segment and is not "(".
    insertable = true
    for(key in LIST_CAL) {
        val isContain = arrKey[posNum].contains(key)
        if(isContain) {
            if(value[pos - 1].toString() != "(" 
                && key.contains(value[pos - 1].toString())) {
                insertable = false
            }
            break
        }
    }
    return false
}
