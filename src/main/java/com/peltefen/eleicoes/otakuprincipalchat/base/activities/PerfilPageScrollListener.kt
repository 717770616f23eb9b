/*
 * Raises the profile page's post limit as the user scrolls down its list, and asks the page to
 * load again with the new limit.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PerfilPageScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val perfilPage: PerfilPage, private val id: String?
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        //Calculating the last visible position of the recyclerView
        if (dy > 0) {
            val lastItem: Int = linearLayoutManager.findLastVisibleItemPosition()
            //Checking if scrolling is happening to the end
            if (lastItem >= perfilPage.contarPosts!!  - 3) {
                perfilPage.contarPosts =(perfilPage.contarPosts!! + 25)
                perfilPage.myDatabase(id)
            }
        }
    }
}
