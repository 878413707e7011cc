/*
 * Process-wide singleton holding study-session state as LiveData streams plus plain mutable fields
 * shared by all callers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.IdiomStudy

object StudyStateHolder {
    val progressLiveData = MutableLiveData<Int>()
    val counterLiveData = MutableLiveData<Int>()
    /**
     * Only score starts with a value (0); the other LiveData hold nothing until first set.
     */
    val scoreLiveData = MutableLiveData<Int>(0)
    val stepLiveData = MutableLiveData<Int>()
    val indexLiveData = MutableLiveData<Int>()
    val studyListLiveData = MutableLiveData<List<IdiomStudy>>()

    var status = 0
    var currentIndex = 0
    var payload: Any? = null
    /**
     * A read-only empty map that cannot be filled through this reference.
     */
    val resultMap: Map<Int, Boolean> = emptyMap()
}
