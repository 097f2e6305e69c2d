/*
 * GET /resourceTypes returns every ResourceType enum constant, converted to transfer objects by
 * ResourceTypeTo.convert.
 */
package cz.privenex.biblioscope.rest;

import cz.privenex.biblioscope.data.ResourceType;
import cz.privenex.biblioscope.rest.to.ResourceTypeTo;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/resourceTypes")
@RequestScoped
public class ResourceTypeService {

	@GET
	@Produces("application/json")
	public List<ResourceTypeTo> list() {
		return ResourceTypeTo.convert(ResourceType.values());
	}
}
