/*
 * Holds state shared by the accounting answer screens, each kept in a private MutableLiveData and
 * exposed read-only; the setters replace the whole value and, as with setValue, must run on the
 * main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.AccountingDataList

/**
 * 账务答题共享ViewModel
 *
 */
class AccountingAnswerViewModel : BaseViewModel() {
    /**
     * Only position starts with a value (0); the other fields hold nothing until set, so their
     * observers get no callback before then.
     */
    private val _position = MutableLiveData(0)
    val position: LiveData<Int> = _position

    private val _accountingList = MutableLiveData<List<AccountingDataList>>()
    val accountingList: LiveData<List<AccountingDataList>> = _accountingList

    private val _answerList = MutableLiveData<List<AccountingDataList>>()
    val answerList: LiveData<List<AccountingDataList>> = _answerList

    private val _selectedData = MutableLiveData<AccountingDataList>()
    val selectedData: LiveData<AccountingDataList> = _selectedData

    fun setAccountingList(accountingList: List<AccountingDataList>) {
        _accountingList.value = accountingList
    }

    fun setPosition(position: Int) {
        _position.value = position
    }

    fun setSelectedData(dataList: AccountingDataList) {
        _selectedData.value = dataList
    }

    fun setAnswerList(answerList: List<AccountingDataList>) {
        _answerList.value = answerList
    }
}
