/*
 * Writes MoneyEntity objects into the ObjectBox store. put() reads the currency and rate strings
 * and the selectedState flag, passes each non-null one with its property id from MoneyEntity_ to
 * the native collect call, and sets the returned key on the entity. Factory creates the cursor for
 * a transaction.
 */
package com.example.calculator.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "MoneyEntity".
 * Generated code; sync with
 * {@link MyObjectBox MyObjectBox}.
 */
public final class MoneyEntityCursor extends Cursor<MoneyEntity> {
    private static final MoneyEntity_.MoneyEntityIdGetter ID_GETTER = MoneyEntity_.__ID_GETTER;

    private static final int __ID_currency = MoneyEntity_.currency.id;
    private static final int __ID_rate = MoneyEntity_.rate.id;
    private static final int __ID_selectedState = MoneyEntity_.selectedState.id;

    public MoneyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MoneyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MoneyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MoneyEntity entity) {
        String currency = entity.getCurrency();
        int __id2 = currency != null ? __ID_currency : 0;
        String rate = entity.getRate();
        int __id3 = rate != null ? __ID_rate : 0;
        Boolean selectedState = entity.getSelectedState();
        int __id5 = selectedState != null ? __ID_selectedState : 0;

        // selectedState is sent as 1 or 0. Checking __id5 first keeps a null Boolean from being
        // unboxed, so a null flag is sent as absent rather than throwing. Unused string and number
        // slots are padded with 0 and null.
        long __assignedPk = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, currency, __id3, rate, 0, null, 0, null, __id5, __id5 != 0 && selectedState ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The assigned key is written back so the caller's object holds it after the put.
        entity.setId(__assignedPk);
        return __assignedPk;
    }

    /**
     * {@link CursorFactory} for the "MoneyEntity" entity.
     */
    static final class Factory implements CursorFactory<MoneyEntity> {
        @Override
        public Cursor<MoneyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MoneyEntityCursor(tx, cursor, boxStore);
        }
    }
}
