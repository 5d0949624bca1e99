/*
 * Builds the ObjectBox store configuration for the three entity types. getModel() serialises each
 * entity's id and properties into model bytes, and builder() wraps those bytes in a
 * BoxStoreBuilder and registers the HistoryEntity_, MoneyEntity_ and ThemeEntity_ metadata. The
 * entity and property ids here must agree with the ids held in those metadata classes.
 */
package com.example.calculator.data.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * The builder is returned unbuilt, so further options can still be set before the store is
     * built.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(HistoryEntity_.__INSTANCE);
        builder.entity(MoneyEntity_.__INSTANCE);
        builder.entity(ThemeEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id and its paired value equal ThemeEntity's (3), the highest entity id
        // in the model. The zero index and relation ids mean the model declares no indexes or
        // relations.
        modelBuilder.lastEntityId(3, 4901383172081905960L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityHistoryEntity(modelBuilder);
        buildEntityMoneyEntity(modelBuilder);
        buildEntityThemeEntity(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityHistoryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HistoryEntity");
        // lastPropertyId repeats the id and paired value of the final property, dateCal (4).
        entityBuilder.id(1, 1934997698520463580L).lastPropertyId(4, 2771033033326396389L);
        entityBuilder.property("id", 6).id(1, 1167780736473059655L).flags(1);
        entityBuilder.property("valueCal", 9).id(2, 2783522456095618459L);
        entityBuilder.property("resultCal", 9).id(3, 6361803190617865321L);
        entityBuilder.property("dateCal", 10).id(4, 2771033033326396389L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMoneyEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MoneyEntity");
        entityBuilder.id(2, 7940867117335433370L).lastPropertyId(4, 4744916944468981128L);
        // Only MoneyEntity is given an entity-level flag in this model.
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3325350686982120984L).flags(1);
        entityBuilder.property("currency", 9).id(2, 7305633864517285577L);
        entityBuilder.property("rate", 9).id(3, 3709694911368190974L);
        entityBuilder.property("selectedState", 1).id(4, 4744916944468981128L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityThemeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ThemeEntity");
        entityBuilder.id(3, 4901383172081905960L).lastPropertyId(7, 2780402292117685704L);
        entityBuilder.property("id", 6).id(1, 5455582911013930666L).flags(1);
        entityBuilder.property("name", 9).id(2, 6211978685459838810L);
        entityBuilder.property("tagName", 9).id(3, 594047045160204888L);
        entityBuilder.property("money", 9).id(4, 8961785653075450131L);
        // ThemeEntity's Integer and Boolean properties carry flags(2), as selectedState does,
        // while its String properties carry none.
        entityBuilder.property("imageSource", 5).id(5, 3781001469681765189L).flags(2);
        entityBuilder.property("point", 5).id(6, 3675360822379185320L).flags(2);
        entityBuilder.property("unlockState", 1).id(7, 2780402292117685704L).flags(2);
        entityBuilder.entityDone();
    }

}
