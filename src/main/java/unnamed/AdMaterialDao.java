/*
 * Room data-access interface over table_material_info: reads rows by session or insert day, counts
 * rows per request or session, prunes rows of other days, and inserts rows, replacing any whose
 * key conflicts.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/**
 * 广告信息DAO接口
 */
@Dao
public interface AdMaterialDao {

    /**
     * Returns at most 200 rows for the session; with no ORDER BY, SQLite decides which ones.
     */
    @Query("SELECT * FROM table_material_info WHERE session_id = :sessionId LIMIT 200")
    List<MaterialInfo> getMaterialsBySession(String sessionId);

    @Query("SELECT count(*) From  table_material_info WHERE request_id = :requestId")
    int countByRequest(String requestId);

    @Query("SELECT count(*) From  table_material_info WHERE session_id = :sessionId")
    int countBySession(String sessionId);

    @Query("SELECT * FROM table_material_info WHERE insert_day_in_year= :dayInYear")
    List<MaterialInfo> getMaterialsByDay(int dayInYear);

    @Query("SELECT * FROM table_material_info LIMIT 200")
    List<MaterialInfo> getRecentMaterials();
    
    /**
     * Keeps only rows stamped with the given day, deletes every other day's rows, and returns the
     * number deleted.
     */
    @Query("DELETE FROM table_material_info WHERE insert_day_in_year != :dayInYear")
    int deleteByDayInYear(int dayInYear);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MaterialInfo> materials);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MaterialInfo material);
}
