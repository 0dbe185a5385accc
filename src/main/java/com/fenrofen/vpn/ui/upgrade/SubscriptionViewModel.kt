package com.fenrofen.vpn.ui.upgrade

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * PremiumActivity's view model; the screen keeps its billing state itself.
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(app: Application) : AndroidViewModel(app)
