package com.example.calculator.data.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ThemeEntity". Can be used for QueryBuilder and for referencing DB names.
 * Generated code; sync with
 * {@link MyObjectBox MyObjectBox}.
 */
public final class ThemeEntity_ implements EntityInfo<ThemeEntity> {
    public static final Class<ThemeEntity> __ENTITY_CLASS = ThemeEntity.class;
    public static final CursorFactory<ThemeEntity> __CURSOR_FACTORY = new ThemeEntityCursor.Factory();
    static final ThemeEntityIdGetter __ID_GETTER = new ThemeEntityIdGetter();
    /**
     * This is created before the Property fields that take it as their first argument. Static
     * fields initialise top to bottom, so a later position would leave them holding null.
     */
    public static final ThemeEntity_ __INSTANCE = new ThemeEntity_();

    /**
     * The arguments are ordinal, property id, type and name, and property ids 1-7 must agree with
     * buildEntityThemeEntity. imageSource, point and unlockState are boxed, so the cursor can tell
     * null apart from zero or false.
     */
    public static final Property<ThemeEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ThemeEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<ThemeEntity> tagName = new Property<>(__INSTANCE, 2, 3, String.class, "tagName");
    public static final Property<ThemeEntity> money = new Property<>(__INSTANCE, 3, 4, String.class, "money");
    public static final Property<ThemeEntity> imageSource = new Property<>(__INSTANCE, 4, 5, Integer.class, "imageSource");
    public static final Property<ThemeEntity> point = new Property<>(__INSTANCE, 5, 6, Integer.class, "point");
    public static final Property<ThemeEntity> unlockState = new Property<>(__INSTANCE, 6, 7, Boolean.class, "unlockState");

    /**
     * They are listed in ordinal order 0-6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ThemeEntity>[] __ALL_PROPERTIES = (Property<ThemeEntity>[]) new Property[]{
            id,
            name,
            tagName,
            money,
            imageSource,
            point,
            unlockState
    };
    public static final Property<ThemeEntity> __ID_PROPERTY = id;
    public static final String __DB_NAME = "ThemeEntity";
    public static final String __ENTITY_NAME = "ThemeEntity";

    /**
     * This must equal entityBuilder.id(3, ...) for "ThemeEntity" in MyObjectBox.
     */
    public static final int __ENTITY_ID = 3;

    @Override
    public Class<ThemeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ThemeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ThemeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ThemeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ThemeEntity> getCursorFactory() {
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

    /**
     * It returns the stored key, and ThemeEntityCursor.getId delegates here.
     */
    static final class ThemeEntityIdGetter implements IdGetter<ThemeEntity> {
        @Override
        public long getId(ThemeEntity object) {
            return object.getId();
        }
    }
}
