/*
 * Builds its whole view in code: a ViewPager with a generated id, filled by ImagemGifsAdapter. The
 * pager uses childFragmentManager, so its page fragments belong to this fragment and share its
 * lifecycle.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.peltefen.eleicoes.otakuprincipalchat.base.ImagemGifsAdapter

/**
 * GIF and emoji panel of the comments sheet: the six pages of ImagemGifsAdapter in a pager.
 */
class ImagensGifs : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewPager = ViewPager(requireContext())
        // A pager that hosts fragment pages needs a view id to attach them to, and a view built in
        // code has none until one is generated.
        viewPager.id = View.generateViewId()
        viewPager.adapter = ImagemGifsAdapter(requireContext(), childFragmentManager)
        return viewPager
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int): ImagensGifs {
            // The section number is passed through the arguments Bundle so it survives the system
            // recreating the fragment.
            return ImagensGifs().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
