/*
 * Activity helpers. View models are fetched through a ViewModelProvider built on the app's
 * ViewModelFactory, and fragments are swapped into a container by one FragmentManager transaction,
 * with or without a back-stack entry. Each AppCompatActivity extension delegates to the
 * FragmentActivity function beside it.
 */
package com.elsatix.xinyanyuantrading.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elsatix.xinyanyuantrading.ViewModelFactory

/**
 * The view models come from the app's [ViewModelFactory]; one per activity.
 */
fun <T : ViewModel> AppCompatActivity.obtainViewModel(viewModelClass: Class<T>): T =
    obtainViewModel(this, viewModelClass)

fun <T : ViewModel> obtainViewModel(activity: FragmentActivity, viewModelClass: Class<T>): T =
    ViewModelProvider(activity, ViewModelFactory.getInstance(activity.application)).get(viewModelClass)

fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) =
    replaceFragmentInActivity(this, fragment, frameId)

fun replaceFragmentInActivity(activity: FragmentActivity, fragment: Fragment, frameId: Int) {
    // commit() runs the transaction asynchronously and adds nothing to the back stack, so Back
    // does not return to the replaced fragment.
    activity.supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

fun replaceFragmentInActivityWithStack(activity: FragmentActivity, fragment: Fragment, frameId: Int) {
    activity.supportFragmentManager.beginTransaction().replace(frameId, fragment).addToBackStack(null).commit()
}
