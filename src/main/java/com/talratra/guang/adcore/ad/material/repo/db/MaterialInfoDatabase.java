/*
 * Room database holding MaterialInfo rows in table_material_info at schema version 1, reached only
 * through the DAO below.
 */
package com.talratra.guang.adcore.ad.material.repo.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.AdMaterialDao;

/** Room database of the shown ad materials. */
@Database(entities = {MaterialInfo.class}, version = 1, exportSchema = false)
public abstract class MaterialInfoDatabase extends RoomDatabase {
    // Room generates the body; take the DAO from a built database instance.
    public abstract AdMaterialDao adMaterialDao();
}
