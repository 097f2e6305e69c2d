/*
 * GET /recordTypes lists every RecordType enum constant, converted to transfer objects by
 * RecordTypeTo.convert.
 */
package cz.privenex.biblioscope.rest;

import cz.privenex.biblioscope.data.RecordType;
import cz.privenex.biblioscope.rest.to.RecordTypeTo;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/recordTypes")
@RequestScoped
public class RecordTypeService {

	@GET
	@Produces("application/json")
	public List<RecordTypeTo> list() {
		return RecordTypeTo.convert(RecordType.values());
	}
}
