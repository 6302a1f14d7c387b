package request

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The page a media request is made for: its activity (null once it is gone) and the fragment.
 */
class RequestHost(val activity: Activity?, val fragment: Fragment)
