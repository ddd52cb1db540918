/*
 * Single activity whose container_main hosts fragments, starting with the splash screen. It wakes
 * and shows over the lock screen, passes back presses to the current fragment, and closes the
 * socket connection on destroy.
 */
package com.renvavel.just.screens

import android.Manifest
import android.view.WindowManager

import app.base.BaseActivity
import app.socket.SocketClient
import app.splash.handlers.SplashFragment
import app.ui.base.BaseFragment

import com.renvavel.casual.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.single.PermissionListener

class MainActivity : BaseActivity() {
    /**
     * The grant or denial goes to the caller's listener, so each caller decides how to react.
     */
    fun requestRecordAudioPermission(permissionListener: PermissionListener) {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(permissionListener).check()
    }

    override fun onBackPressed() {
        // The cast throws if container_main holds no fragment or one that is not a BaseFragment.
        val baseFragment: BaseFragment = supportFragmentManager.findFragmentById(R.id.container_main) as BaseFragment
        // Default back handling runs only when the fragment reports it did not consume the press.
        if (!baseFragment.shouldHandleBack()) super.onBackPressed()
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        showDialog(R.id.container_main, SplashFragment(), false, null)
    }

    override fun onDestroy() {
        val socketClient = socket as SocketClient
        // The condition also holds when socket is null, where the safe call makes close a no-op.
        if (socketClient.socket?.connected() != false) {
            socketClient.socket?.close()
        }
        super.onDestroy()
    }

}
