/*
 * Binds each LanguageModel to a row that shows its name, plus an icon only when it equals the
 * selected entry. The selection lives in selectedLanguage and can change from two sides:
 * setSelectedLanguage from the activity, or a tap on a row. Either way the whole list is redrawn,
 * so the icon moves to the new row.
 */
package com.fenrofen.vpn.ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrofen.vpn.data.model.LanguageModel
import com.fenrofen.vpn.databinding.LanguageLayoutItemBinding

class LanguageAdapter(private val languages: List<LanguageModel>) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private var itemClickListener: OnLanguageItemClickListener? = null
    private var selectedLanguage: LanguageModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding =
            LanguageLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.bind(language)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    fun setOnItemClickListener(listener: OnLanguageItemClickListener) {
        itemClickListener = listener
    }

    fun setSelectedLanguage(language: LanguageModel?) {
        selectedLanguage = language
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(private val binding: LanguageLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(language: LanguageModel) {
            binding.languageTitle.text = language.name
            binding.languageIcon.visibility =
                if (language == selectedLanguage) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                // The selection is stored before the listener runs, and setOnItemClickListener
                // must have been called before any tap, since the listener is dereferenced with
                // !!.
                selectedLanguage = language
                itemClickListener!!.onItemClick(language)
                notifyDataSetChanged()
            }
        }
    }

    interface OnLanguageItemClickListener {
        fun onItemClick(language: LanguageModel)
    }
}
