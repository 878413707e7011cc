/*
 * Process-wide holder for the observable travel list, search results, message text, and loading
 * and visibility flags. The two list holders are var, so replacing one leaves observers attached
 * to the old instance.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.component.data.Travel

object TravelLiveData {
    var travelList: MutableLiveData<List<Travel>> = MutableLiveData()
    var searchResults: MutableLiveData<List<Travel>> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val visible: MutableLiveData<Boolean> = MutableLiveData()
}
