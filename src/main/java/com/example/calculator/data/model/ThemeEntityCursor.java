/*
 * Writes ThemeEntity objects into the ObjectBox store. Property ids for its six fields are read
 * once from ThemeEntity_. put() pairs each non-null field with its id in one native collect call
 * and sets the returned key on the entity, and Factory creates the cursor for a transaction.
 */
package com.example.calculator.data.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "ThemeEntity".
 * Generated code; sync with
 * {@link MyObjectBox MyObjectBox}.
 */
public final class ThemeEntityCursor extends Cursor<ThemeEntity> {
    private static final ThemeEntity_.ThemeEntityIdGetter ID_GETTER = ThemeEntity_.__ID_GETTER;

    private static final int __ID_name = ThemeEntity_.name.id;
    private static final int __ID_tagName = ThemeEntity_.tagName.id;
    private static final int __ID_money = ThemeEntity_.money.id;
    private static final int __ID_imageSource = ThemeEntity_.imageSource.id;
    private static final int __ID_point = ThemeEntity_.point.id;
    private static final int __ID_unlockState = ThemeEntity_.unlockState.id;

    public ThemeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ThemeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ThemeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ThemeEntity entity) {
        String name = entity.getName();
        // Each field gets its property id only when it is non-null; a null field keeps id 0, so no
        // value is written under its property.
        int __id2 = name != null ? __ID_name : 0;
        String tagName = entity.getTagName();
        int __id3 = tagName != null ? __ID_tagName : 0;
        String money = entity.getMoney();
        int __id4 = money != null ? __ID_money : 0;
        Integer imageSource = entity.getImageSource();
        int __id5 = imageSource != null ? __ID_imageSource : 0;
        Integer point = entity.getPoint();
        int __id6 = point != null ? __ID_point : 0;
        Boolean unlockState = entity.getUnlockState();
        int __id7 = unlockState != null ? __ID_unlockState : 0;

        // The three strings fill the string slots, and the following 0, null pair leaves the next
        // slot unused. imageSource and point are unboxed, and unlockState is turned into 1 or 0,
        // only when their id is non-zero, so a null never reaches unboxing. The trailing zeros pad
        // the unused numeric slots.
        long __assignedPk = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, name, __id3, tagName, __id4, money, 0, null, __id5, __id5 != 0 ? imageSource : 0, __id6, __id6 != 0 ? point : 0, __id7, __id7 != 0 && unlockState ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The key returned by the store is set on the entity, so the caller's object holds it
        // after the put.
        entity.setId(__assignedPk);
        return __assignedPk;
    }

    /**
     * {@link CursorFactory} for the "ThemeEntity" entity.
     */
    static final class Factory implements CursorFactory<ThemeEntity> {
        @Override
        public Cursor<ThemeEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ThemeEntityCursor(tx, cursor, boxStore);
        }
    }
}
