package com.mk.sign.spotifyv2.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mk.baseapp.util.openStoreListing
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.binding.MainBoardFragBinding
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.sort.WidgetProviderType

/**
 * The board tab: the most-opened items with their counts, a preview of the widget kinds and a card
 * that opens the store listing to rate the app.
 */
class BoardFragment : Fragment() {

    companion object {
        fun newInstance() = BoardFragment()
    }

    private lateinit var binding: MainBoardFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainBoardFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model belongs to MainActivity, so it outlives this fragment's view and is shared
        // with the activity.
        val model = (requireActivity() as MainActivity).boardViewModel

        binding.topContentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The observer is tied to the view's lifecycle, so updates stop once the view is destroyed
        // and never reach a stale binding.
        model.topContent.observe(viewLifecycleOwner) { items ->
            // The card shows only once something has been opened.
            binding.mostOpenedContent.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            // Epoxy diffs rows by id, so item ids must be unique within the list. Only the last
            // row gets isLast, which hides its divider.
            binding.topContentRecyclerView.withModels {
                items.forEachIndexed { index, item ->
                    TopContentModel(item, index == items.lastIndex).id(item.id).addTo(this)
                }
            }
        }

        // One placeholder tile per content widget kind, the drawables listed in the kinds' order.
        val previews = listOf(R.drawable.ic_widget_random, R.drawable.ic_widget_grid, R.drawable.ic_widget_grid_images,
            R.drawable.ic_widget_grid_text, R.drawable.ic_widget_list, R.drawable.ic_widget_list_text)
        val size = resources.getDimensionPixelSize(R.dimen.board_widget_preview_size)
        // previews[kind.ordinal] needs one drawable per kind; a kind with ordinal 6 or more throws
        // IndexOutOfBoundsException. The tiles go into a freshly inflated container each time, so
        // they are not duplicated.
        WidgetProviderType.values().forEach { kind ->
            binding.widgetPreviewImagesContainer.addView(ImageView(requireContext()).apply {
                setImageResource(previews[kind.ordinal])
                // The tiles are decorative, so screen readers skip them.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // The tiles are square with a gap of a quarter of their side; for example, 48 px
                // tiles get a 12 px gap.
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 }
            })
        }

        binding.rate.setOnClickListener { openStoreListing(requireContext()) }
    }
}
