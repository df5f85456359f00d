package com.jaltatia.smbcloudbizcommon.base

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Stand-in for the camera cloud SDK's base fragment.
 */
open class CommonBaseFragment : Fragment() {

    fun showToast(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
