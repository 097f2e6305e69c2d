/*
 * JSON endpoints that list, create and delete stored resource descriptions, delegating each
 * operation to the injected repository.
 */
package cz.privenex.biblioscope.rest;

import cz.privenex.biblioscope.data.entity.ResourceInfo;
import cz.privenex.biblioscope.data.repository.ResourceInfoRepository;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/resourceInfo")
@RequestScoped
public class ResourceInfoService {

	@Inject
	ResourceInfoRepository resourceInfoRepository;

	@GET
	@Produces("application/json")
	public List<ResourceInfo> list() {
		return resourceInfoRepository.findAll();
	}

	@POST
	@Consumes("application/json")
	@Produces("application/json")
	public ResourceInfo create(ResourceInfo resource) {
		// Returns the entity as given back by save, so the response reflects any changes the
		// repository makes on persisting.
		return resourceInfoRepository.save(resource);
	}

	@DELETE
	@Path("/{resourceId}")
	public void delete(@PathParam("resourceId") Long resourceId) {
		ResourceInfo resource = resourceInfoRepository.findById(resourceId);
		resourceInfoRepository.remove(resource);
	}
}
