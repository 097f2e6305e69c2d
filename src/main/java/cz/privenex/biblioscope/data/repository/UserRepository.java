/*
 * User data access that runs passwords through SecurityHelper.SHA on every write and on login
 * lookup. Because of this, stored values and the login query compare hash to hash.
 */
package cz.privenex.biblioscope.data.repository;

import cz.privenex.biblioscope.data.entity.User;
import cz.privenex.biblioscope.helper.SecurityHelper;

import java.util.List;

import javax.enterprise.context.RequestScoped;

@RequestScoped
public class UserRepository extends AbstractRepository<User> {

	public UserRepository() {
		super(User.class);
	}

	/**
	 * getSingleResult throws NoResultException when no user has the email, and
	 * NonUniqueResultException when several do.
	 */
	public User findByEmail(final String email) {
		return entityManager
				.createQuery("select u from User u where u.email = :email", User.class)
				.setParameter("email", email).getSingleResult();
	}

	/**
	 * Returns null instead of throwing when nothing matches. If several rows match, the first in
	 * result order is returned.
	 */
	public User find(final String username, final String password) {
		final List<User> users = entityManager
				.createQuery("select u from User u where u.username = :username"
						+ " and u.password = :password", User.class)
				.setParameter("username", username)
				.setParameter("password", SecurityHelper.SHA(password))
				.getResultList();
		return users.isEmpty() ? null : users.get(0);
	}

	@Override
	public User save(final User user) {
		// Hashes in place, so the caller's object also ends up holding the hash.
		user.setPassword(SecurityHelper.SHA(user.getPassword()));
		return super.save(user);
	}

	public User update(final User user) {
		// Hashes again on every update, so the caller must pass the plain password; passing the
		// stored hash would hash it a second time. merge returns a managed copy, not the argument.
		user.setPassword(SecurityHelper.SHA(user.getPassword()));
		return inTransaction(() -> entityManager.merge(user));
	}
}
