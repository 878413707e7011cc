/*
 * Process-wide singleton holding two observable values, reward data and a boolean flag, shared by
 * observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.page_step.data.RewardData

object RewardLiveDataHolder {
    val rewardLiveData = MutableLiveData<RewardData>()
    val boolLiveData = MutableLiveData<Boolean>()
}
