/*
 * Feeds a RecyclerView with one row per QuartzItem in items, each inflated from result_item and
 * filled with that item's title and description.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.QuartzItem
import proposito.angelical.numerologia.R

/**
 * Rows of lucky stones: title, description and a placeholder image (the stones' images are on
 * the internet, which the app does not reach here).
 */
class ResultAdapter : RecyclerView.Adapter<ResultAdapter.Holder>() {
    /**
     * Must be assigned before the RecyclerView asks for its first row, because onCreateViewHolder
     * inflates through it; reading it unset throws.
     */
    lateinit var context: Context
    /**
     * getItemCount reads its size, so an empty list shows no rows.
     */
    var items: List<QuartzItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.itemImage)!!
        val title: TextView = view.findViewById<TextView>(R.id.itemTitle)!!
        val description: TextView = view.findViewById<TextView>(R.id.itemDescription)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.result_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.descr
        holder.image.setImageResource(R.drawable.realstar)
        // Every row shows the same drawable, so the title is what tells the rows apart to
        // accessibility services.
        holder.image.contentDescription = item.title
    }

    override fun getItemCount() = items.size
}
