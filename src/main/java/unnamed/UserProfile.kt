/*
 * Keeps each profile field in its own LiveData holder, initially empty, so views can observe and
 * update one field alone.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Data-class equality compares the holder objects, not their current values.
 */
data class UserProfile(
    val name:MutableLiveData<String> = MutableLiveData<String>(),
    val outDay:MutableLiveData<String> = MutableLiveData<String>(),
    val isSheng:MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    val birthDay:MutableLiveData<String> = MutableLiveData<String>(),
    val gender:MutableLiveData<String> = MutableLiveData<String>(),
    val blood:MutableLiveData<String> = MutableLiveData<String>(),
    val xingzuo:MutableLiveData<String> = MutableLiveData<String>(),
)
