/*
 * Shows the list of containers a widget can display and records which one the user picks.
 * newInstance stores the widget id in the arguments. onCreateView inflates the binding and takes
 * the shared model from the host WidgetConfigActivity. onActivityCreated then connects a
 * ContainerSelectionController to the recycler view and observes the model's containers and
 * selectedContainer. A tap comes back through onContainerSelected, which writes to the model, and
 * the selectedContainer observer then pushes the choice back into the controller. The model must
 * be set in onCreateView before onActivityCreated reads it.
 */
package com.mk.sign.spotifyv2.widget_config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mk.baseapp.layoutmanagers.CustomLinearLayoutManager
import com.mk.sign.spotifyv2.binding.WidgetConfigContentBinding
import com.mk.sign.spotifyv2.sort.updateAllWidgets
import com.mk.sign.spotifyv2.widget_config.listener.ContainerSelectionListener
import com.mk.sign.spotifyv2.widget_config.view.ContainerSelectionController

internal class WidgetConfigContentFragment : Fragment(), ContainerSelectionListener {

    companion object {

        /**
         * Storing the id in the arguments Bundle lets it survive recreation. It uses the same key
         * that onSaveInstanceState writes.
         */
        fun newInstance(widgetId: Int): WidgetConfigContentFragment {
            val f = WidgetConfigContentFragment()

            val args = Bundle()
            args.putInt("arg_widget_id", widgetId)
            f.arguments = args
            return f
        }

    }
    private lateinit var binding: WidgetConfigContentBinding
    private lateinit var model: WidgetConfigModel
    private lateinit var controller: ContainerSelectionController
    private var cachedViews: HashMap<Int, View>? = null
    /**
     * Stays -1 until the arguments or the saved state supply an id.
     */
    private var widgetId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            widgetId = savedInstanceState.getInt("arg_widget_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WidgetConfigContentBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the host is any other activity. Sibling fragments that use
        // the same cast share this model instance.
        model = (activity as WidgetConfigActivity).model
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("arg_widget_id", widgetId)
    }

    /**
     * The controller calls this because the fragment passes itself as the listener. Setting
     * selectedContainer.value fires the observer below, which marks the row in the controller.
     * LiveData requires this write to happen on the main thread.
     */
    override fun onContainerSelected(containerId: String) {
        model.selectContainer(containerId)
        model.selectedContainer.value = containerId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Runs after onCreate, so an id from the arguments overrides the one restored from
            // saved state.
            widgetId = args.getInt("arg_widget_id")
        }

        val recyclerView = binding.recyclerView
        controller = ContainerSelectionController(requireContext(), this)
        recyclerView.setController(controller)
        recyclerView.setLayoutManager(CustomLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true, false))

        model.apply {

            // The observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and are not stacked when it is recreated. Every emission of the containers
            // list also calls updateAllWidgets.
            containers.observe(viewLifecycleOwner, Observer {
                controller.setContainers(it)
                updateAllWidgets()
            })

            selectedContainer.observe(viewLifecycleOwner, Observer {
                controller.setContainerSelected(it)
            })
        }
    }

}
