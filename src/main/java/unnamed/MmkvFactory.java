package unnamed;

import com.tencent.mmkv.MMKV;

/** Opens an MMKV store by id (MMKV must have been initialised at start, as the Application does). */
public class MmkvFactory {
    public static MMKV getMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }

    public static MMKV open(String id) {
        return MMKV.mmkvWithID(id);
    }
}
