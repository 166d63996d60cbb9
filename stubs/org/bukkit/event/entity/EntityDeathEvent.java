// Stand-in for Bukkit's EntityDeathEvent; the entity's type is its name.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent {

	private final LivingEntity entity;
	private final String type;

	public EntityDeathEvent(LivingEntity entity, String type) {
		this.entity = entity;
		this.type = type;
	}

	public LivingEntity getEntity() { return entity; }

	public String getEntityType() { return type; }
}
