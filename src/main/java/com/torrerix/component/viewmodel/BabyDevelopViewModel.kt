package com.torrerix.component.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 宝宝发育记录页的 ViewModel
 */
class BabyDevelopViewModel : ViewModel()
