/*
 * Jersey request filter that attaches a security context to each incoming request. filter first
 * resolves the user through authenticate, which currently returns the anonymous user for every
 * request, then wraps that user and the request in an Authorizer. Authorizer answers principal,
 * role, transport and scheme questions from that user and request.
 */
package cz.privenex.biblioscope.rest;

import com.sun.jersey.spi.container.ContainerRequest;
import com.sun.jersey.spi.container.ContainerRequestFilter;
import com.sun.jersey.spi.container.ContainerResponse;

import cz.privenex.biblioscope.data.entity.AnonymousUser;
import cz.privenex.biblioscope.data.entity.User;

import java.security.Principal;

import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.ext.Provider;

@Provider
public class LogginFilter implements ContainerRequestFilter {

	private ContainerRequest request;
	private ContainerResponse response;

	@Override
	public ContainerRequest filter(final ContainerRequest request) {
		this.request = request;
		final User user = authenticate(request);
		request.setSecurityContext(new Authorizer(user, request));
		return request;
	}

	private User authenticate(final ContainerRequest request) {
		return AnonymousUser.getInstance();
	}

	public class Authorizer implements SecurityContext {

		private User user;
		private Principal principal;
		private ContainerRequest request;

		public Authorizer(final User user, final ContainerRequest request) {
			this.user = user;
			this.request = request;
			// The principal reads the username from the user on each getName call rather than
			// copying it.
			this.principal = new Principal() {

				@Override
				public String getName() {
					return user.getUsername();
				}
			};
		}

		public Principal getUserPrincipal() {
			return this.principal;
		}

		/**
		 * Upper-cases the role name and resolves it with Enum.valueOf, so "admin" is looked up as
		 * ADMIN; a name with no matching constant throws IllegalArgumentException.
		 */
		public boolean isUserInRole(final String role) {
			final User.Role userRole = User.Role.valueOf(role.toUpperCase());
			return user.getRole().equals(userRole);
		}

		/**
		 * Reports secure only when the request URI scheme is exactly "https".
		 */
		public boolean isSecure() {
			return "https".equals(request.getRequestUri().getScheme());
		}

		public String getAuthenticationScheme() {
			return "BASIC";
		}
	}
}
