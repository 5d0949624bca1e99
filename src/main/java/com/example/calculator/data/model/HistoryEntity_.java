/*
 * Describes the HistoryEntity type to ObjectBox: its class, its four stored properties with
 * ordinals and ids, which one is the key, its names and entity id, the cursor factory and an id
 * getter. The store reads all of this through the EntityInfo getters, and HistoryEntityCursor
 * takes its property ids and id getter straight from the static fields here.
 */
package com.example.calculator.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "HistoryEntity". Can be used for QueryBuilder and for referencing DB names.
 * Generated code; sync with
 * {@link MyObjectBox MyObjectBox}.
 */
public final class HistoryEntity_ implements EntityInfo<HistoryEntity> {
    public static final Class<HistoryEntity> __ENTITY_CLASS = HistoryEntity.class;
    public static final CursorFactory<HistoryEntity> __CURSOR_FACTORY = new HistoryEntityCursor.Factory();
    static final HistoryEntityIdGetter __ID_GETTER = new HistoryEntityIdGetter();
    /**
     * Must be created before the Property fields below, because each of them receives __INSTANCE
     * and static fields initialise in textual order; moved below them, they would capture null.
     */
    public static final HistoryEntity_ __INSTANCE = new HistoryEntity_();

    /**
     * Arguments are the owning info, the ordinal, the property id, the Java type and the name;
     * only id passes true to mark it as the key. Ids 1 to 4 must match those declared for
     * HistoryEntity in MyObjectBox.
     */
    public static final Property<HistoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<HistoryEntity> valueCal = new Property<>(__INSTANCE, 1, 2, String.class, "valueCal");
    public static final Property<HistoryEntity> resultCal = new Property<>(__INSTANCE, 2, 3, String.class, "resultCal");
    public static final Property<HistoryEntity> dateCal = new Property<>(__INSTANCE, 3, 4, Date.class, "dateCal");

    @SuppressWarnings("unchecked")
    public static final Property<HistoryEntity>[] __ALL_PROPERTIES = (Property<HistoryEntity>[]) new Property[]{
            id,
            valueCal,
            resultCal,
            dateCal
    };
    public static final Property<HistoryEntity> __ID_PROPERTY = id;
    public static final String __DB_NAME = "HistoryEntity";
    public static final String __ENTITY_NAME = "HistoryEntity";

    /**
     * Matches the entity id given to HistoryEntity in buildEntityHistoryEntity.
     */
    public static final int __ENTITY_ID = 1;

    @Override
    public Class<HistoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<HistoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HistoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HistoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HistoryEntity> getCursorFactory() {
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

    static final class HistoryEntityIdGetter implements IdGetter<HistoryEntity> {
        @Override
        public long getId(HistoryEntity object) {
            return object.getId();
        }
    }
}
