/*
 * Checks lambda classes that pick one of several bodies by an integer kind and forward their
 * captured values plus the call's argument. StubCalls.log keeps each recorded call as an array
 * headed by its name. StubCalls.last and composer.lastCall give the arguments of the newest call
 * under a name, so each assertion shows which body a kind reached and what it passed.
 */
package io.intercom.android.sdk.m5.navigation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import io.intercom.android.nexus.NexusClient;
import io.intercom.android.sdk.StubCalls;
import io.intercom.android.sdk.m5.conversation.data.ConversationLambda;
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository;
import io.intercom.android.sdk.m5.conversation.data.NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import kotlin.jvm.functions.Function0;
import navigation.GraphBuilder;
import navigation.HostController;
import runtime.ComposerImpl;
import runtime.MutableValue;

public class NavigationLambdasTest {
    private final HostController nav = new HostController();

    /**
     * Reads the name of the newest recorded call; on an empty log, get(-1) throws.
     */
    private String lastName() {
        return (String) StubCalls.log.get(StubCalls.log.size() - 1)[0];
    }

    @Test
    public void rootNavHostIsComposedWithItsIntentActivityAndFlags() {
        ComposerImpl composer = new ComposerImpl();
        Intent intent = new Intent("open");
        // The last constructor value picks the body, with 0 reaching b and 1 reaching a. The three
        // captured values come first and the invoke's int comes last, giving intent, null, 9, 3.
        new IntercomRootNavLambda(intent, null, 9, 0).invoke(composer, 3);
        assertEquals(Arrays.asList(intent, null, 9, 3), composer.lastCall("IntercomRootNavHostKt.b"));
        new IntercomRootNavLambda(intent, null, 9, 1).invoke(composer, 2);
        assertEquals(Arrays.asList(intent, null, 9, 2), composer.lastCall("IntercomRootNavHostKt.a"));

        GraphBuilder graph = new GraphBuilder();
        // The graph lambda forwards its four captured values, followed by the graph builder it
        // receives.
        new IntercomRootNavHostLambda(nav, null, null, null).invoke(graph);
        assertEquals(Arrays.asList(nav, null, null, null, graph), StubCalls.last("IntercomRootNavHostKt.a"));
    }

    @Test
    public void destinationCallbacksRouteEachKindToItsBody() {
        // Entry i is the body expected for kind i, for kinds 0 to 3.
        String[] routes = {"ConversationDestinationKt.f", "HelpCenterDestinationKt.a", "MessagesDestinationKt.e", "TicketsDestinationKt.d"};
        for (int kind = 0; kind < 4; kind++) {
            new NavDestinationLambda(nav, null, kind).invoke();
            assertEquals(routes[kind], lastName());
        }
        // Six of the eight kinds reach home-screen bodies, while kind 0 reaches a conversation
        // body and kind 7 a messages body.
        String[] home = {"ConversationDestinationKt.c", "HomeScreenDestinationKt.k", "HomeScreenDestinationKt.a", "HomeScreenDestinationKt.h",
                "HomeScreenDestinationKt.f", "HomeScreenDestinationKt.d", "HomeScreenDestinationKt.l", "MessagesDestinationKt.c"};
        for (int kind = 0; kind < 8; kind++) {
            new HomeNavLambda(nav, kind).invoke();
            assertEquals(home[kind], lastName());
        }
        new HomeScreenLambda(nav, 1).invoke("article");
        assertEquals(Arrays.asList(nav, "article"), StubCalls.last("HomeScreenDestinationKt.g"));
        new HomeScreenLambda(nav, 2).invoke("space");
        assertEquals(Arrays.asList(nav, "space"), StubCalls.last("HomeScreenDestinationKt.c"));
        // Kind 3 accepts a null argument, and only the name of its call is checked.
        new HomeScreenLambda(nav, 3).invoke(null);
        assertEquals("HomeScreenDestinationKt.j", lastName());
        // The captured boolean is passed ahead of nav and the route string.
        new MessagesNavLambda(true, nav, 1).invoke("ticket/7");
        assertEquals(Arrays.asList(true, nav, "ticket/7"), StubCalls.last("TicketsDestinationKt.c"));
        // Here the kind is the first constructor value, as in ConversationLambda, unlike the
        // classes above that take it last.
        new TicketNavLambda(0, nav, null).invoke(null);
        assertEquals("ConversationDestinationKt.g", lastName());
    }

    @Test
    public void createTicketCallbacksPassTheirCapturedValues() {
        CreateTicketViewModel viewModel = new CreateTicketViewModel();
        MutableValue sheet = new MutableValue(false);
        new CreateTicketClickLambda(viewModel, 0).invoke("title");
        assertEquals(Arrays.asList(viewModel, "title"), StubCalls.last("CreateTicketDestinationKt.e"));
        new CreateTicketNavLambda(null, sheet, 1).invoke();
        assertEquals(Arrays.asList(null, sheet), StubCalls.last("CreateTicketDestinationKt.a"));
        // Kinds 0, 1 and 2 reach c, e and d, and e is also the body the click lambda's kind 0
        // reached.
        List<String> bodies = Arrays.asList("CreateTicketDestinationKt.c", "CreateTicketDestinationKt.e", "CreateTicketDestinationKt.d");
        for (int kind = 0; kind < 3; kind++) {
            new CreateTicketSubmitLambda(viewModel, null, null, sheet, kind).invoke();
            assertEquals(bodies.get(kind), lastName());
        }
    }

    @Test
    public void closingTheRealtimeFlowUnregistersItsListener() {
        NexusClient client = new NexusClient();
        NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1 listener = new NexusEventAsFlowKt$nexusEventAsFlow$1$listener$1();
        client.addEventListener(listener);
        // Kind 0 removes the captured listener from the client, and since it was the only one
        // added, the count drops to zero.
        Function0 onClose = new ConversationLambda(0, client, listener);
        onClose.invoke();
        assertEquals(0, client.listeners.size());

        ConversationRepository repository = new ConversationRepository();
        // Kind 1 forwards the repository and its second captured value to the repository's body a.
        new ConversationLambda(1, repository, null).invoke();
        assertEquals(Arrays.asList(repository, null), StubCalls.last("ConversationRepository.a"));
    }
}
