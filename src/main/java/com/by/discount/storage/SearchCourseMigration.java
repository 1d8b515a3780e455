package com.by.discount.storage;

import com.by.discount.util.HttpLogger;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Realm migration run when the stored schema version is older than the configured one.
 */
public class SearchCourseMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        HttpLogger.print("yh_http Realm oldVersion " + oldVersion + " newVersion " + newVersion);
        RealmSchema schema = realm.getSchema();
        // Versions up to 200 get the SearchCourseItem table created, if missing, with a primary key on
        // addCourseTime plus a keyword column; later versions skip this step.
        if (oldVersion <= 200 && !schema.contains("SearchCourseItem")) {
            schema.create("SearchCourseItem")
                    .addField("addCourseTime", Long.class, FieldAttribute.PRIMARY_KEY)
                    .setRequired("addCourseTime", true)
                    .addField("keyword", String.class);

        }
    }
}
