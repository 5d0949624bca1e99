/*
 * An ObjectBox-persisted record holding valueCal, resultCal and a date, where id 0 makes ObjectBox
 * assign a new id on put.
 */
package com.example.calculator.data.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class HistoryEntity(
    @Id
    var id: Long = 0,
    var valueCal: String? = null,
    var resultCal: String? = null,
    var dateCal: Date? = null,
)
