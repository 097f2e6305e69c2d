/*
 * JAXB root mapping of a record element that holds leaders, control fields and data fields, and
 * derives a display title and author from data fields. getResult combines getTitle and getAuthor
 * with the source label set through setSource; findDataField is the shared filter both use, so
 * dataFields must be populated before any of them is called.
 */
package cz.privenex.biblioscope.record.marc21;

import com.google.common.base.Preconditions;

import cz.privenex.biblioscope.record.BibliographicRecord;
import cz.privenex.biblioscope.rest.to.Result;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "record")
@XmlAccessorType(XmlAccessType.FIELD)
public class Marc21Record implements BibliographicRecord {

	private String source;
	@XmlElement(name = "leader")
	List<Leader> leaders;

	@XmlElement(name = "controlfield")
	List<ControlField> controlFields;

	@XmlElement(name = "datafield")
	List<DataField> dataFields;

	@Override
	public void setSource(String source) {
		this.source = source;
	}

	@Override
	public String getSource() {
		return source;
	}

	@Override
	public Result getResult() {
		// The third Result argument is always an empty string here; source must be set beforehand
		// or the Result carries null.
		Result result = new Result(getTitle(), getAuthor(), "");
		result.setSource(source);
		return result;
	}

	/**
	 * Joins subfields a, b and c of every 245 field with no separator; missing subfields add "",
	 * e.g. a="Title" and c="Ann" give "TitleAnn".
	 */
	public String getTitle() {
		String title = "";
		final List<DataField> fields = findDataField("245");
		for (DataField field : fields) {
			title += field.findSubField("a").value;
			title += field.findSubField("b").value;
			title += field.findSubField("c").value;
		}
		return title;
	}

	/**
	 * Joins subfields a and d of every 700 field in order, with no separator.
	 */
	public String getAuthor() {
		String result = "";
		final List<DataField> fields = findDataField("700");
		for (DataField field : fields) {
			result += field.findSubfieldValue("a");
			result += field.findSubfieldValue("d");
		}

		return result;
	}

	/**
	 * Returns a new list of fields whose tag matches exactly, in document order; it is empty when
	 * none match.
	 */
	public List<DataField> findDataField(final String tag) {
		Preconditions.checkNotNull(tag, "Tag cannot be null");
		final List<DataField> result = new ArrayList<DataField>();
		for (DataField field : dataFields) {
			if (tag.equals(field.tag)) {
				result.add(field);
			}
		}
		return result;
	}
}
