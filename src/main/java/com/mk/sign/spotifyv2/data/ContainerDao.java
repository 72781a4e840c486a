/*
 * Declares the data-access contract for ContentContainer records: bulk and single reads, inserts,
 * updates and deletes, with reads also offered as LiveData streams for the whole list or for one
 * container found by its string id.
 */
package com.mk.sign.spotifyv2.data;

import androidx.lifecycle.LiveData;

import com.mk.sign.spotifyv2.data.container.ContentContainer;

import java.util.List;

public interface ContainerDao {
	public List<ContentContainer> getAll();

	public void insertAll(List<ContentContainer> containers);

	public void deleteAll();

	public LiveData<List<ContentContainer>> observeAll();

	public LiveData<ContentContainer> observeById(String id);

	public ContentContainer getById(String id);

	public int update(ContentContainer playlist);

	public int deleteById(String id);

	public int updateAll(List<ContentContainer> items);

	public void insert(ContentContainer playlist);
}
