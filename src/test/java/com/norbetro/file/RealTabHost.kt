package com.norbetro.file

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/** Lets the framework's own TabHost run (robolectric.properties registers it): Robolectric's ShadowTabHost adds no tab views to the TabWidget. */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/** The framework's own TabSpec, whose indicator the real TabHost builds its tab views from. */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
