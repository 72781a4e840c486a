/*
 * Holds a sound source as a URI, a name and a description, and treats two sources as equal only
 * when all three strings match. It implements Parcelable so that instances can be passed through
 * Android bundles and intents. writeToParcel and CREATOR must keep the same field order: uri, then
 * name, then desc.
 */
package com.mk.music_picker.data.music

import android.os.Parcel
import android.os.Parcelable
import com.mk.baseapp.util.getEmptyString

class CustomSource(val uri: String = getEmptyString(), val name: String = getEmptyString(), val desc: String = getEmptyString()) :
    Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != CustomSource::class.java) return false

    other as CustomSource

    if (name != other.name) return false
    if (desc != other.desc) return false
    if (uri != other.uri) return false

    return true
  }

  /**
   * Hashes the same three fields that equals compares, so equal sources always give the same hash.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + desc.hashCode()
    result = 31 * result + uri.hashCode()
    return result
  }

  override fun toString(): String {
    return "CustomSource(name='$name', desc=$desc, uri='$uri')"
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(uri)
      writeString(name)
      writeString(desc)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CustomSource> = object : Parcelable.Creator<CustomSource> {
      override fun newArray(size: Int): Array<CustomSource?> = arrayOfNulls(size)
      // Reads the strings back in the order writeToParcel wrote them. The non-null assertions
      // throw if any field was written as null.
      override fun createFromParcel(parcel: Parcel): CustomSource = CustomSource(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }
  }
}
