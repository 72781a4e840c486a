/*
 * Shows the picker's sound list in a RecyclerView that a SoundController fills, and passes the
 * user's selections and removals on to the SoundViewModel. Both view models come from the host
 * MusicPickerActivity, so the fragment works only inside that activity. onCreateView inflates the
 * binding and then onActivityCreated builds the views. Two observers then push the custom sources
 * and the filtered system sounds into the controller each time the LiveData emits. The add action
 * fires the picker's completion event.
 */
package com.mk.music_picker.sound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mk.baseapp.layoutmanagers.CustomLinearLayoutManager
import com.mk.music_picker.MusicPickerActivity
import com.mk.music_picker.MusicPickerViewModel
import com.mk.music_picker.binding.CoordinatorRecyclerBinding
import com.mk.music_picker.data.music.CustomSource
import com.mk.music_picker.data.music.Music
import com.mk.music_picker.sound.listener.SoundListener
import com.mk.music_picker.sound.view.SoundController

class SoundFragment : Fragment(), SoundListener {

  private lateinit var binding: CoordinatorRecyclerBinding
  private lateinit var model: SoundViewModel
  private lateinit var modelPicker: MusicPickerViewModel

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = CoordinatorRecyclerBinding.inflate(inflater, container, false)

    // The cast to MusicPickerActivity throws ClassCastException if the fragment is hosted by a
    // different activity.
    model = (activity as MusicPickerActivity).provideSoundModel()
    modelPicker = (activity as MusicPickerActivity).provideModel()
    setHasOptionsMenu(true)
    return binding.coordinator
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setUpViews()
  }

  private fun setUpViews() {
    // The controller has to exist before the observers below are registered, because their
    // onChanged callbacks read it directly.
    controller = SoundController(requireActivity(), this)
    binding.recyclerView.apply {
      setController(controller)
      layoutManager = CustomLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true, false)
    }
    // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
    // register again when setUpViews next runs.
    model.allMusic.observe(viewLifecycleOwner, CustomSoundsObserver(binding, this))
    model.filteredSounds.observe(viewLifecycleOwner, SystemSoundsObserver(binding, this))
  }

  private lateinit var controller: SoundController

  /**
   * The add action does not change this fragment's model. It only fires the picker model's
   * completion event.
   */
  override fun onAddClick() {
    modelPicker.completeEvent.trigger()
  }

  override fun onRemoveSound(uri: String) = model.deleteMusic(uri)

  override fun onSoundSelected(music: Music) {
    model.addSelectedMusic(music)
  }

  /**
   * A deselected sound leaves the selection.
   */
  override fun onSoundDeselected(musicUri: String) {
    model.removeSelectedMusic(musicUri)
  }

  /**
   * Feeds the custom sources emitted by allMusic into the controller through the fragment's
   * controller field.
   */
  private class CustomSoundsObserver(
    val binding: CoordinatorRecyclerBinding,
    val fragment: SoundFragment
  ) :
    Observer<MutableList<CustomSource>> {
    override fun onChanged(t: MutableList<CustomSource>) {
      fragment.controller.setCustomSounds(t!!)
    }
  }

  /**
   * Feeds the filtered system sounds into the controller. It shares the controller with
   * CustomSoundsObserver, so both lists end up in the same adapter.
   */
  private class SystemSoundsObserver(
    val binding: CoordinatorRecyclerBinding,
    val fragment: SoundFragment
  ) :
    Observer<List<Music>> {
    override fun onChanged(t: List<Music>) {
      fragment.controller.setSystemSounds(t!!)
    }
  }

  companion object {
    fun newInstance() = SoundFragment()
  }
}
