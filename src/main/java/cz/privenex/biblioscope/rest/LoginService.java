/*
 * POST /login takes a JSON user, looks it up by username and password through the repository, and
 * returns whatever the repository lookup returns.
 */
package cz.privenex.biblioscope.rest;

import cz.privenex.biblioscope.data.entity.User;
import cz.privenex.biblioscope.data.repository.UserRepository;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/login")
@RequestScoped
public class LoginService {

	@Inject
	private transient UserRepository userRepository;

	@POST
	@Consumes("application/json")
	@Produces("application/json")
	public User login(User user) {
		return userRepository.find(user.getUsername(), user.getPassword());
	}
}
