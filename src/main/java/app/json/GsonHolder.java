package app.json;

import app.json.exclusion.ClassAnnotationExclusion;
import app.json.exclusion.FieldAnnotationExclusion;

import b.g.c.G;
import b.g.c.J;
import b.g.c.b.a.Q;
import b.g.c.j;
import b.g.c.q;

import com.google.gson.internal.Excluder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one shared serializer. init() must run before any GsonConverter is built.
 */
public class GsonHolder {

	public static q gson;

	public static void init() {
		// Both strategies skip fields carrying FieldMarker. The first applies to serialization
		// only and the second to deserialization only, so such fields are dropped both ways.
		Excluder excluder = Excluder.DEFAULT.withExclusionStrategy(new ClassAnnotationExclusion(), true, false).withExclusionStrategy(new FieldAnnotationExclusion(), false, true);

		G longSerializationPolicy = G.DEFAULT;
		j naming_policy = j.IDENTITY;
		HashMap instanceCreators = new HashMap<>();

		List<J> factories = new ArrayList<>();
		List<J> hierarchyFactories = new ArrayList<>();

		// factories reversed, then hierarchy factories reversed, then the date adapters
		List allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
		allFactories.addAll(factories);
		Collections.reverse(allFactories);
		List reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
		Collections.reverse(reversedHierarchyFactories);
		allFactories.addAll(reversedHierarchyFactories);

		String datePattern = "yyy-MM-dd'T'HH:mm:ss";
		// Date adapters are added only for a non-blank pattern. The one pattern drives all three
		// date types.
		if (!"".equals(datePattern.trim())) {
			b.g.c.a_2 dateAdapter = new b.g.c.a_2(java.util.Date.class, datePattern);
			b.g.c.a_2 timestamp = new b.g.c.a_2(Timestamp.class, datePattern);
			b.g.c.a_2 sqldate = new b.g.c.a_2(java.sql.Date.class, datePattern);
			allFactories.add(Q.a(Date.class, dateAdapter));
			allFactories.add(Q.a(Timestamp.class, timestamp));
			allFactories.add(Q.a(java.sql.Date.class, sqldate));

		}

		gson = new q(excluder, naming_policy, instanceCreators,
				false, false, false, true,
				false, false, false, longSerializationPolicy,
				datePattern, 2, 2,
				factories, hierarchyFactories, allFactories);
	}
}
