/*
 * Shows a full-screen dialog where the user searches server materials and collects chosen ones as
 * removable tags, then hands the selection to a callback. Each keystroke cancels the pending
 * search. Past two characters it sends a delayed request, and the results, minus titles already
 * chosen, fill a vertical list. Tapping a result moves it into the selection and clears the search
 * field, which swaps the view back to the tag flow. Both adapters hold the very list objects this
 * class changes in place, so each change is followed by notifyDataSetChanged.
 */
package ru.zentevia.fragment.filters.utlis

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.imageResource

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.DelayedRequest
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.server.entities.filter.MaterialRequestData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.presentation.view.flowLayoutManager.Alignment
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.dialog.DialogUtils

import server.ResponseType
import server.ServerApiException

/**
 * The constructor list seeds the selection, and mParentId is sent with each search as the
 * "parent_id" parameter.
 */
class SelectMaterialMethods(private val selectedMaterialString: List<MaterialData>, internal var mParentId: Long = 0,
                            private val callback: SelectMaterialMethodsCallback) {

    /**
     * Search results shown by adapter. The list is cleared and refilled in place, never
     * reassigned, because adapter keeps a reference to this same list object.
     */
    var materialList: MutableList<MaterialData> = mutableListOf()
    /**
     * The current selection, shared by reference with tagAdapter and passed to the callback on OK.
     * addItemToSelectedList keeps its titles unique.
     */
    private var selectedMaterialList: MutableList<MaterialData> = mutableListOf()
    /**
     * The latest pending search, kept so the next keystroke can cancel it.
     */
    private var materialRequest: DelayedRequest? = null
    
    /**
     * These lateinit fields are assigned in showDialog, and reading them before it runs throws.
     */
    lateinit var progress: View
    lateinit var adapter: FilterMaterialAdapter
    lateinit var tagAdapter: FilterMaterialTagAdapter

    

    /**
     * Builds, shows and returns the dialog. The context must be a MainActivity, because the server
     * listener casts it to one when a search is sent.
     */
    fun showDialog(context: Context) : Dialog {
        val builder = AlertDialog.Builder(context)

        // Each call appends the constructor list to the selection, so the dialog opens with the
        // passed-in materials already shown as tags.
        selectedMaterialList.addAll(selectedMaterialString)

        val dialogView = DialogUtils.inflateDialogView(builder, R.layout.dialog_select_list_with_tags)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        val tags = dialogView.findViewById<RecyclerView>(R.id.tags)
        progress = dialogView.findViewById(R.id.progress_bar)

        progress.visibility = View.GONE

        // The dialog starts in tag mode, with results hidden and selected tags visible.
        recyclerView.visibility = View.GONE
        tags.visibility = View.VISIBLE

        val searchView = dialogView.findViewById<AutoCompleteTextView>(R.id.searchView)

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val s = s.toString()
                // A search for older text is dropped so its result cannot replace the current one.
                materialRequest?.cancel()
                // The search request is only sent once more than two characters are typed
                if (s.isNotEmpty() && s.length > 2) {
                    progress.visibility = View.VISIBLE
                    tags.visibility = View.GONE
                    recyclerView.visibility = View.GONE

                    val bundle = Bundle()
                    bundle.putString("text", s)
                    // The parent id is sent as text, so 0 becomes "0".
                    bundle.putString("parent_id", "" + mParentId)

                    // The listener uses adapter, which is assigned later in this method. A
                    // response can only follow typing, and dialog.show runs at the end of this
                    // method, so adapter is set by the time a response arrives.
                    materialRequest = DelayedRequest.request(bundle, object : OnServerApiResponseListener<MaterialRequestData>(context as MainActivity) {
                        override fun onResponse(data: MaterialRequestData, type: ResponseType) {
                            // For example, with "Oak" selected and a reply of Oak and Pine, only
                            // Pine is listed.
                            materialList.clear()
                            addNotSelectedItem(materialList, data.materials)
                            adapter.notifyDataSetChanged()

                            progress.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            tags.visibility = View.GONE
                        }

                        // On error the progress bar is hidden and the tag view is shown again.
                        override fun onError(e: ServerApiException, message: String?) {
                            progress.visibility = View.GONE
                            recyclerView.visibility = View.GONE
                            tags.visibility = View.VISIBLE
                        }

                    })

                } else {
                    progress.visibility = View.GONE
                    tags.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The dialog is built directly with the app theme. builder is only handed to the inflation
        // helper and is never shown itself.
        val dialog = Dialog(context, R.style.AppTheme)
        dialog.setContentView(dialogView)

        val toolbar =  dialogView.findViewById<View>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.textView24).text = context.getString(R.string.materials)

        // Closing from the toolbar skips the callback, so the caller gets no updated selection.
        toolbar.findViewById<ImageView>(R.id.imageButton).setOnClickListener {
            dialog.dismiss()
        }

        val button = dialogView.findViewById<Button>(R.id.ok_button)
        button.visibility = View.VISIBLE
        // Passes the live selection list, not a copy, then dismisses.
        button.setOnClickListener {
            callback.applyMaterial(selectedMaterialList)
            dialog.dismiss()
        }


        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = FilterMaterialAdapter(context, materialList, object: FilterMaterialAdapter.MaterialItemActionListener{
            override fun onItemClick(view: View?, position: Int) {
                addItemToSelectedList(position)
                // Clearing the text runs onTextChanged again with an empty string, which cancels
                // any pending search and switches back to tag mode.
                searchView.setText("")

                tagAdapter.notifyDataSetChanged()

                progress.visibility = View.GONE
                recyclerView.visibility = View.GONE
                tags.visibility = View.VISIBLE
            }

        })
        recyclerView.adapter = adapter

        // Tags wrap left-aligned across lines, and nested scrolling is turned off for the tag
        // list.
        val linearLayoutManager = FlowLayoutManager()
        linearLayoutManager.setAutoMeasureEnabled(true)
        linearLayoutManager.setAlignment(Alignment.LEFT)

        tags.layoutManager = linearLayoutManager
        tags.isNestedScrollingEnabled = false
        // Removal goes by adapter position. This matches indexes in selectedMaterialList because
        // the tag adapter reads that same list.
        tagAdapter = FilterMaterialTagAdapter(context, selectedMaterialList, object: FilterMaterialTagAdapter.MaterialItemTagActionListener{
            override fun onItemRemove(view: View?, position: Int) {
                removeItemFromSelectedList(position)
                tagAdapter.notifyDataSetChanged()
            }

        })
        tags.adapter = tagAdapter

        dialog.show()

        return dialog
    }


    /**
     * Lists search results. Each row shows the title with its first letter capitalized, and taps
     * are reported to listener by position.
     */
    open class FilterMaterialAdapter(
            context: Context,
            private var materials: List<MaterialData>,
            private val listener: MaterialItemActionListener

    ) : RecyclerView.Adapter<SelectColorViewHolder>() {
        private var totalFound: Int = 0
        private var baseContext: Context? = null


        interface MaterialItemActionListener{
            fun onItemClick(view: View?, position: Int)
        }

        init {
            this.baseContext = context
        }


        override fun onCreateViewHolder(root: ViewGroup, viewType: Int): SelectColorViewHolder {
            val view = LayoutInflater.from(root.context).inflate(R.layout.filter_material_item, root, false)
            return SelectColorViewHolder(view, listener)
        }


        override fun onBindViewHolder(viewHolder: SelectColorViewHolder, position: Int) {
            viewHolder.materialTitle.text = StringUtils.firstUpperCase(getItemByPosition(position).title)
        }

        protected fun getItemByPosition(position: Int): MaterialData {
            return materials[position]
        }

        override fun getItemCount(): Int {
            return materials.size
        }

    }

    /**
     * The whole row is clickable. The position is read from adapterPosition at click time, so it
     * reflects later list changes.
     */
    class SelectColorViewHolder(convertView: View, private val listener: FilterMaterialAdapter.MaterialItemActionListener) : RecyclerView.ViewHolder(convertView), View.OnClickListener {
        var materialTitle: TextView = convertView.findViewById<View>(R.id.name) as TextView

        init {
            convertView.setOnClickListener(this)
        }


        override fun onClick(v: View?) {
            listener.onItemClick(v, adapterPosition)
        }

    }


    /**
     * Shows the selection as tags, each with a close icon that reports its position for removal.
     */
    open class FilterMaterialTagAdapter(
            context: Context,
            private var selectedMaterials: List<MaterialData>,
            private val listener: MaterialItemTagActionListener

    ) : RecyclerView.Adapter<MaterialTagViewHolder>() {
        private var totalFound: Int = 0
        private var baseContext: Context? = null


        interface MaterialItemTagActionListener{
            fun onItemRemove(view: View?, position: Int)
        }

        init {
            this.baseContext = context
        }


        override fun onCreateViewHolder(root: ViewGroup, viewType: Int): MaterialTagViewHolder {
            val view = LayoutInflater.from(root.context).inflate(R.layout.filter_tag_item, root, false)
            return MaterialTagViewHolder(view, listener)
        }


        override fun onBindViewHolder(viewHolder: MaterialTagViewHolder, position: Int) {
            viewHolder.materialTitle.text = StringUtils.firstUpperCase(getItemByPosition(position).title)
            viewHolder.materialTitle.visibility = View.VISIBLE

            viewHolder.closeIcon.imageResource = R.drawable.ds_close_icon_orange
            viewHolder.closeIcon.visibility = View.VISIBLE

        }

        protected fun getItemByPosition(position: Int): MaterialData {
            return selectedMaterials[position]
        }

        override fun getItemCount(): Int {
            return selectedMaterials.size
        }

    }

    class MaterialTagViewHolder(convertView: View, private val listener: FilterMaterialTagAdapter.MaterialItemTagActionListener) : RecyclerView.ViewHolder(convertView), View.OnClickListener {
        var materialTitle: TextView = convertView.findViewById<View>(R.id.text) as TextView
        var closeIcon: ImageView = convertView.findViewById<View>(R.id.icon) as ImageView

        init {
            // Only the close icon removes a tag, and taps on the title do nothing.
            closeIcon.setOnClickListener(this)
        }


        override fun onClick(v: View?) {
            listener.onItemRemove(v, adapterPosition)
        }

    }



    /**
     * Appends each item of outputList to targetList unless its title is already selected. Matching
     * is by title only, so two results with the same unselected title are both added.
     */
    internal fun addNotSelectedItem(targetList: MutableList<MaterialData>, outputList: List<MaterialData>){
        outputList.forEach { material ->
            val title = material.title
            if (!materialExistInList(title)) {
                targetList.add(material)
            }
        }
    }

    /**
     * Looks up the tapped result in materialList and adds it unless a selected material has the
     * same title, so selecting the same title twice yields one tag.
     */
    private fun addItemToSelectedList(position: Int) {
        val material = materialList[position]
        val title = material.title
        if(!materialExistInList(title)) {
            selectedMaterialList.add(material)
        }
    }

    /**
     * A linear scan using exact, case-sensitive title equality. An empty selection returns false.
     */
    private fun materialExistInList(title: String): Boolean {
        selectedMaterialList.forEach { material ->
            if (material.title == title) {
                return true
            }
        }
        return false
    }
    /**
     * Removes by index, which shifts every later tag down one place.
     */
    private fun removeItemFromSelectedList(position: Int){
        selectedMaterialList.removeAt(position)
    }

}
