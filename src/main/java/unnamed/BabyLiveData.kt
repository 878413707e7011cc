/*
 * Process-wide singleton exposing observable LiveData holders for record, main and adapter-list
 * data; mainData is a var, so its holder can be swapped.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.baby.data.BabyMainData
import com.torrerix.component.data.BabyAdapterData
import com.torrerix.component.data.BabyRecordData

object BabyLiveData {
    val recordData = MutableLiveData<BabyRecordData>()
    var mainData: MutableLiveData<BabyMainData> = MutableLiveData()
    val adapterData = MutableLiveData<List<BabyAdapterData>>()
}
