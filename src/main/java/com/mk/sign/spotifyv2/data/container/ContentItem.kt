/*
 * Holds one playable entry with its title, subtitle, uri and image urls, and carries it between
 * Android components through Parcel. writeToParcel and CREATOR.createFromParcel must write and
 * read the same fields in the same order. containerId is left out of both, so an item that has
 * been through a parcel comes back with the empty-string default.
 */
package com.mk.sign.spotifyv2.data.container

import android.os.Parcel
import android.os.Parcelable
import com.mk.baseapp.util.getEmptyString
import com.mk.music_picker.data.SoundType
import com.mk.sign.spotifyv2.R
import com.mk.sign.spotifyv2.bases.BaseApp
import java.util.UUID

data class ContentItem(
    var type: SoundType = SoundType.SPOTIFY,
    var title: String = getEmptyString(),
    var subtitle: String = getEmptyString(),
    var uri: String = getEmptyString(),
    var imgUrls: ArrayList<String> = arrayListOf(),
    var counter: Long =0L,
    var i: Long=0L,
    var id: String = UUID.randomUUID().toString()
) : Parcelable {

    /**
     * It is declared in the body, so the parcel, equals, hashCode and the data class copy() all
     * leave it out, and copy() returns it reset to the default.
     */
    var containerId: String = getEmptyString()


    /**
     * For SPOTIFY items this joins title and subtitle with the R.string.by text between them.
     * Every other type yields an empty string.
     */
    fun getSoundName()=when(type){
        SoundType.SPOTIFY->"${title} ${BaseApp.Companion.context.getString(R.string.by)} ${subtitle}"
        else->""
    }


    companion object CREATOR : Parcelable.Creator<ContentItem> {
        override fun createFromParcel(parcel: Parcel): ContentItem {
            // An unknown type name makes valueOf throw, and any null string makes one of the !!
            // reads below throw.
            val type:SoundType = SoundType.valueOf(parcel.readString()!!)
            val title: String = parcel.readString()!!
            val artist: String = parcel.readString()!!
            val uri: String = parcel.readString()!!
            val count = parcel.readInt()
            val imgUrls: ArrayList<String> = arrayListOf()
            // This reads exactly count urls, matching the size written ahead of them. A count of 0
            // makes 0..-1, so no url is read.
            for (i in 0..count - 1)
                imgUrls.add(parcel.readString()!!)
            val counter = parcel.readLong()
            val index = parcel.readLong()
            val id: String = parcel.readString()!!
            // The value written from i comes back as index and is passed in the i position.
            return ContentItem(type,title, artist, uri, imgUrls, counter,index, id)
        }

        override fun newArray(size: Int): Array<ContentItem?> {
            return arrayOfNulls(size)
        }
    }


    // i and containerId are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentItem
        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (uri != other.uri) return false
        if (counter != other.counter) return false
        if (imgUrls != other.imgUrls) return false
        return id == other.id
    }

    /**
     * It mixes the same seven fields that equals compares, so items that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + counter.hashCode()
        result = 31 * result + imgUrls.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Content(title='$title', i=$i')"
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(uri)
        parcel.writeInt(imgUrls.size)
        for (s in imgUrls)
            parcel.writeString(s)
        parcel.writeLong(counter)
        parcel.writeLong(i)
        parcel.writeString(id)
    }


}
