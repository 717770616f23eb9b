/*
 * Builds a six-tab pager of image and GIF pages inside a given view and starts loading on some
 * pages the first time they are shown. iniciar attaches an ImagemGifsAdapter, built on the
 * activity's support fragment manager, to the ViewPager, links the TabLayout and sets one icon per
 * tab, then registers a page-change listener. When page 2, 3, 4 or 5 is selected, the listener
 * finds the fragment for that page and calls its GetDigitando while its queue2 is still null. The
 * context passed in must be a FragmentActivity.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.base.ImagemGifsAdapter
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.FromApp
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Giphy
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.MyEmojins
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Tenor

class ForViewPageEmojin {
    fun iniciar(context: Context, view: View) {
        val progressBar2 = view.findViewById<ProgressBar>(R.id.loadings2)
        progressBar2.visibility = View.VISIBLE

        // The cast throws ClassCastException for any context that is not a FragmentActivity, so
        // callers must pass an activity. The same cast context is used later inside the listener.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager

        val viewPager: ViewPager = view.findViewById(R.id.view_pager2)

        val viewPagerAdapter = ImagemGifsAdapter(context, fragmentManager)

        viewPager.adapter = viewPagerAdapter

        val tabLayout: TabLayout = view.findViewById(R.id.tabs2)
        // setupWithViewPager creates the tabs from the adapter's pages. It must run before the
        // getTabAt calls below, or they return null.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.visibility = View.VISIBLE
        // Each !! needs tab 0 through tab 5 to exist, so the adapter must supply at least six
        // pages or a NullPointerException is thrown.
        tabLayout.getTabAt(0)!!.setIcon(R.drawable.a16)
        tabLayout.getTabAt(1)!!.setIcon(R.drawable.menu2)
        tabLayout.getTabAt(2)!!.setIcon(R.drawable.imagapp)
        tabLayout.getTabAt(3)!!.setIcon(R.drawable.emojinss)
        tabLayout.getTabAt(4)!!.setIcon(R.drawable.giphy)
        tabLayout.getTabAt(5)!!.setIcon(R.drawable.tenor)

        viewPager.currentItem = 0;

        // The listener fires only on later page changes, not for the initial page 0, which has no
        // action anyway.
        viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            // this method is triggered when the page is changed
            // the position parameter of this method represents
            // the new position of the page
            override fun onPageSelected(position: Int) {
                Log.e("POSICAOposition2", "" + position.toString())
                // Pages 0 and 1 need no action. Pages 2 to 5 map to FromApp, MyEmojins, Giphy and
                // Tenor, and any other position is ignored.
                when (position) {
                    0 -> {}

                    1 -> {}

                    2 -> {
                        try {
                            // The tag follows the "android:switcher:<pagerId>:<position>" format
                            // that FragmentPagerAdapter gives its fragments. For example, pager id
                            // 100 on page 2 gives "android:switcher:100:2". If no fragment has
                            // that tag, the !! throws, and the empty catch drops the error.
                            val fragment =
                                context.supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + viewPager.getCurrentItem()) as FromApp?
                            if (fragment!!.queue2 == null) {
                                fragment!!.GetDigitando()
                            }
                        } catch (e: Exception) {
                        }

                    }
                    3 -> {
                        try {

                            val fragment =
                                context.supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + viewPager.getCurrentItem()) as MyEmojins?
                            if (fragment!!.queue2 == null) {
                                fragment!!.GetDigitando()
                            }
                        } catch (e: Exception) {
                        }

                    }
                    4 -> {
                        try {

                            val fragment =
                                context.supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + viewPager.getCurrentItem()) as Giphy?
                            if (fragment!!.queue2 == null) {
                                fragment!!.GetDigitando()
                            }
                        } catch (e: Exception) {
                        }

                    }
                    5 -> {
                        try {

                            val fragment =
                                context.supportFragmentManager.findFragmentByTag("android:switcher:" + viewPager.id + ":" + viewPager.getCurrentItem()) as Tenor?
                            if (fragment!!.queue2 == null) {
                                fragment!!.GetDigitando()
                            }
                        } catch (e: Exception) {
                        }

                    }
                    else -> null
                }

            }

            // this method is triggered when there is any scrolling activity
            // for the current page
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // triggered when the scroll state changes
            // ViewPager.SCROLL_STATE_IDLE is triggered when
            // there is no scrolling
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Everything above runs synchronously, so the progress bar is shown and hidden within this
        // single call.
        progressBar2.visibility = View.GONE

    }
}
