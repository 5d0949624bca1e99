/*
 * Writes HistoryEntity objects into an ObjectBox store. put() reads each field, pairs every
 * non-null one with its property id from HistoryEntity_, sends them all in one native collect
 * call, and stores the returned key on the entity. Factory creates this cursor for a given
 * transaction.
 */
package com.example.calculator.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for DB entity "HistoryEntity".
 * Generated code; sync with
 * {@link MyObjectBox MyObjectBox}.
 */
public final class HistoryEntityCursor extends Cursor<HistoryEntity> {
    private static final HistoryEntity_.HistoryEntityIdGetter ID_GETTER = HistoryEntity_.__ID_GETTER;

    /**
     * Property ids are cached once from the HistoryEntity_ metadata, and put() sends each one with
     * its value so the store knows which property the value belongs to.
     */
    private static final int __ID_valueCal = HistoryEntity_.valueCal.id;
    private static final int __ID_resultCal = HistoryEntity_.resultCal.id;
    private static final int __ID_dateCal = HistoryEntity_.dateCal.id;

    public HistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HistoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HistoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(HistoryEntity entity) {
        String valueCal = entity.getValueCal();
        int __id2 = valueCal != null ? __ID_valueCal : 0;
        String resultCal = entity.getResultCal();
        int __id3 = resultCal != null ? __ID_resultCal : 0;
        Date dateCal = entity.getDateCal();
        int __id4 = dateCal != null ? __ID_dateCal : 0;

        // A null field is passed with id 0 and an empty value in place of its property id. dateCal
        // goes as milliseconds from Date.getTime(), and the id check keeps getTime() from being
        // called on null; the remaining zeros fill unused slots.
        long __assignedPk = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, valueCal, __id3, resultCal, 0, null, 0, null, __id4, __id4 != 0 ? dateCal.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The key returned by the store is set on the caller's object, so it holds its key after
        // the put.
        entity.setId(__assignedPk);
        return __assignedPk;
    }

    /**
     * {@link CursorFactory} for the "HistoryEntity" entity.
     */
    static final class Factory implements CursorFactory<HistoryEntity> {
        @Override
        public Cursor<HistoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HistoryEntityCursor(tx, cursor, boxStore);
        }
    }
}
