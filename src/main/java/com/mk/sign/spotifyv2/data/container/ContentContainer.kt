/*
 * Holds a titled list of content items with display flags, a sort order and an id, and returns
 * that list ordered by the sort. getSortedContent maps each SortOrder to a reversal or to one of
 * the nested comparators. The container crosses component boundaries through Parcel: writeToParcel
 * writes it field by field, and the nested creator exposed as CREATOR reads the fields back in the
 * same order. Equality, hashing and toString cover every field except sort.
 */
package com.mk.sign.spotifyv2.data.container

import android.os.Parcel
import android.os.Parcelable
import com.mk.baseapp.util.getEmptyString
import com.mk.sign.spotifyv2.sort.SortOrder
import java.util.UUID

data class ContentContainer(
        var title: String = getEmptyString(),
        var subtitle: String = getEmptyString(),
        var content: List<ContentItem> = arrayListOf(),
        var notification: Boolean = false,
        var contentCollapsed: Boolean = false,
        var sort: SortOrder = SortOrder.TIME_ADDED_ASC,
        var id: String = UUID.randomUUID().toString()
) : Parcelable {

    /**
     * Defaults to the stored sort but accepts another. TIME_ADDED_ASC returns the content list
     * itself; every other branch builds a new list. sortedWith is stable, so for titles C1, A, C2,
     * TITLE_ASC gives A, C1, C2.
     */
    fun getSortedContent(sort: SortOrder = this.sort): List<ContentItem> =
            when (sort) {
                SortOrder.TIME_ADDED_ASC -> content
                SortOrder.TIME_ADDED_DESC -> content.reversed()
                SortOrder.COUNTER_ASC -> content.sortedWith(CounterAscComparator())
                SortOrder.COUNTER_DESC -> content.sortedWith(CounterDescComparator())
                SortOrder.TITLE_ASC -> content.sortedWith(TitleAscComparator())
                SortOrder.TITLE_DESC -> content.sortedWith(TitleDescComparator())
                SortOrder.CUSTOM -> content.sortedWith(CustomOrderComparator())
            }

    /**
     * compareValues puts a null item or null title before any non-null one.
     */
    class TitleAscComparator : Comparator<ContentItem> {

        override fun compare(first: ContentItem?, second: ContentItem?): Int {
            return compareValues(first?.title, second?.title)
        }
    }

    /**
     * Swapping the arguments reverses the order, so nulls come last.
     */
    class TitleDescComparator : Comparator<ContentItem> {

        override fun compare(first: ContentItem?, second: ContentItem?): Int {
            return compareValues(second?.title, first?.title)
        }
    }

    /**
     * Orders by the i that a drag release in ContentController rewrites; ties keep their content
     * order.
     */
    class CustomOrderComparator : Comparator<ContentItem> {
        override fun compare(first: ContentItem, second: ContentItem): Int {
            return compareValues(first.i, second.i)
        }
    }

    class CounterAscComparator : Comparator<ContentItem> {

        override fun compare(first: ContentItem?, second: ContentItem?): Int {
            return compareValues(first?.counter, second?.counter)
        }
    }

    class CounterDescComparator : Comparator<ContentItem> {

        override fun compare(first: ContentItem?, second: ContentItem?): Int {
            return compareValues(second?.counter, first?.counter)
        }
    }

    /**
     * No file descriptors are written, so no flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Equality and hash ignore the sort order
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContentContainer

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (content != other.content) return false
        if (notification != other.notification) return false
        if (contentCollapsed != other.contentCollapsed) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Uses the same six fields as equals, so containers that differ only in sort hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + notification.hashCode()
        result = 31 * result + contentCollapsed.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentContainer(title='$title', subtitle='$subtitle', content=$content, notification=$notification, contentCollapsed=$contentCollapsed, id='$id')"
    }

    /**
     * The item count goes before the items so the reader knows how many to read, and sort goes as
     * its enum name; createFromParcel must read fields in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(content.size)
        for (item in content) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (notification) 1 else 0)
        parcel.writeInt(if (contentCollapsed) 1 else 0)
        parcel.writeString(sort.name)
        parcel.writeString(id)
    }

    class ContentContainerCreator : Parcelable.Creator<ContentContainer> {

        override fun createFromParcel(parcel: Parcel): ContentContainer {
            // A null string here throws, as does an unknown sort name at valueOf below.
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!

            var list = ArrayList<ContentItem>()
            val contentSize = parcel.readInt()

            for (i in 0 until contentSize) {
                list.add(ContentItem.CREATOR.createFromParcel(parcel))
            }

            val notification = (parcel.readInt()) != 0
            // This second flag is contentCollapsed, passed as the fifth constructor argument.
            val scrolled = (parcel.readInt()) != 0
            val sort = SortOrder.valueOf(parcel.readString()!!)
            val id = parcel.readString()!!

            return ContentContainer(title, subtitle, list, notification, scrolled, sort, id)
        }

        override fun newArray(size: Int): Array<ContentContainer?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = ContentContainerCreator()
    }
}
