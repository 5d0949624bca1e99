/*
 * Describes the MoneyEntity type to ObjectBox: its class, its four stored properties with ordinals
 * and ids, the key property, its names and entity id, the cursor factory and an id getter. The
 * store reads these through the EntityInfo getters, and MoneyEntityCursor reads its property ids
 * and id getter directly from the static fields here.
 */
package com.example.calculator.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MoneyEntity". Can be used for QueryBuilder and for referencing DB names.
 * Generated code; sync with
 * {@link MyObjectBox MyObjectBox}.
 */
public final class MoneyEntity_ implements EntityInfo<MoneyEntity> {
    public static final Class<MoneyEntity> __ENTITY_CLASS = MoneyEntity.class;
    public static final CursorFactory<MoneyEntity> __CURSOR_FACTORY = new MoneyEntityCursor.Factory();
    static final MoneyEntityIdGetter __ID_GETTER = new MoneyEntityIdGetter();
    /**
     * Must be created before the Property fields, since each one is handed __INSTANCE and static
     * fields initialise in textual order; if it came after them they would capture null.
     */
    public static final MoneyEntity_ __INSTANCE = new MoneyEntity_();

    public static final Property<MoneyEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<MoneyEntity> currency = new Property<>(__INSTANCE, 1, 2, String.class, "currency");
    public static final Property<MoneyEntity> rate = new Property<>(__INSTANCE, 2, 3, String.class, "rate");
    /**
     * selectedState is a boxed Boolean and may be null, in which case the cursor leaves it out.
     * Property ids 1 to 4 must match those in buildEntityMoneyEntity.
     */
    public static final Property<MoneyEntity> selectedState = new Property<>(__INSTANCE, 3, 4, Boolean.class, "selectedState");

    @SuppressWarnings("unchecked")
    public static final Property<MoneyEntity>[] __ALL_PROPERTIES = (Property<MoneyEntity>[]) new Property[]{
            id,
            currency,
            rate,
            selectedState
    };
    public static final Property<MoneyEntity> __ID_PROPERTY = id;
    public static final String __DB_NAME = "MoneyEntity";
    public static final String __ENTITY_NAME = "MoneyEntity";

    /**
     * Same entity id as declared for MoneyEntity in buildEntityMoneyEntity.
     */
    public static final int __ENTITY_ID = 2;

    @Override
    public Class<MoneyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<MoneyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MoneyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MoneyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MoneyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class MoneyEntityIdGetter implements IdGetter<MoneyEntity> {
        @Override
        public long getId(MoneyEntity object) {
            return object.getId();
        }
    }
}
