/*
 * Request-scoped repository for catalogue entries that uses only the inherited lookup, save and
 * remove operations, with ResourceInfo as the entity class.
 */
package cz.privenex.biblioscope.data.repository;

import cz.privenex.biblioscope.data.entity.ResourceInfo;

import javax.enterprise.context.RequestScoped;

@RequestScoped
public class ResourceInfoRepository extends AbstractRepository<ResourceInfo> {

	public ResourceInfoRepository() {
		super(ResourceInfo.class);
	}
}
