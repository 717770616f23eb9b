/*
 * Supplies the six pages of a view pager: for each position it builds a fragment, and it takes the
 * tab title from TAB_TITLES. Positions 1–5 create activity fragments that receive their own
 * position. Position 0, and any position outside 0–5, gets an emoji fragment. getCount must keep
 * matching the length of TAB_TITLES, or getPageTitle will index past the array.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.FromApp
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Giphy
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.MenuChat
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.MyEmojins
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Tenor
import io.github.rockerhieu.emojicon.EmojiconsFragment

class ImagemGifsAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position){
            1 -> MenuChat.newInstance(position)
            0 
            -> EmojiconsFragment.newInstance(false)
            2 -> FromApp.newInstance(position)
            3 -> MyEmojins.newInstance(position)
            4 -> Giphy.newInstance(position)
            5 -> Tenor.newInstance(position)
            else -> EmojiconsFragment.newInstance(false)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return 6
    }

}
