/*
 * JPA entity describing one catalogue to search: its address, its port and the record format its
 * records arrive in.
 */
package cz.privenex.biblioscope.data.entity;

import cz.privenex.biblioscope.data.RecordType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class ResourceInfo {

	@Id
	@GeneratedValue
	private Long id;
	private String url;
	/**
	 * A primitive int, so an unset port is stored as 0, not null.
	 */
	private int port;
	/**
	 * Stored by constant name, for example MARC21. Reordering RecordType constants leaves stored
	 * rows valid, but renaming a constant would not.
	 */
	@Enumerated(EnumType.STRING)
	private RecordType recordType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public RecordType getRecordType() {
		return recordType;
	}

	public void setRecordType(RecordType recordType) {
		this.recordType = recordType;
	}
}
