/*
 * JSON endpoints for listing, creating, updating and deleting users and for checking whether an
 * email is taken. Each operation delegates to the injected UserRepository.
 */
package cz.privenex.biblioscope.rest;

import cz.privenex.biblioscope.data.entity.User;
import cz.privenex.biblioscope.data.repository.UserRepository;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.persistence.NoResultException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/user")
@RequestScoped
public class UserService {

	@Inject
	private UserRepository userRepository;

	@GET
	@Produces("application/json")
	public List<User> list() {
		return userRepository.findAll();
	}

	@GET
	@Path("/emailexists/{email}")
	@Produces("application/json")
	public boolean exists(@PathParam("email") String email) {
		try {
			userRepository.findByEmail(email);
			return true;
		} catch (NoResultException e) {
			return false;
		}
	}

	@POST
	@Consumes("application/json")
	@Produces("application/json")
	public User create(User user) {
		return userRepository.save(user);
	}

	@POST
	@Path("/{userId}")
	@Produces("application/json")
	public User update(User user) {
		return userRepository.update(user);
	}

	@DELETE
	@Path("/{userId}")
	public void delete(@PathParam("userId") Long userId) {
		User user = userRepository.findById(userId);
		userRepository.remove(user);
	}
}
